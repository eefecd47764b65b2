/*
 * Provider-style factory for FileRemoteClient. On each call, get reads a Context from the injected
 * provider and builds a new FilesRemoteClientImpl from it. The static newInstance builds one from
 * a Context the caller already holds.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Converter<FileRemoteClient> {
    public final Provider<Context> contextProvider;

        public ContextFactory(Provider<Context> contextProvider) {
                this.contextProvider = contextProvider;
            }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static FileRemoteClient newInstance(Context context) {
        return new FilesRemoteClientImpl(context);
    }

    @Override public FileRemoteClient get() {
        return newInstance(contextProvider.get());
    }

}
