/*
 * Provider-style factory that builds a new DebugLoggingListener on each get call. It reads a
 * CoroutineScope2 and a RemoteClient2 from the two injected providers, in that order. The static
 * newInstance builds one from values the caller already holds, and create only calls the
 * constructor.
 */
package unnamed;

public final class DualProviderFactory implements Converter<DebugLoggingListener> {
    public final Provider<CoroutineScope2> firstProvider;

    public final Provider<RemoteClient2> secondProvider;

    public DualProviderFactory(Provider<CoroutineScope2> firstProvider, Provider<RemoteClient2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualProviderFactory create(Provider<CoroutineScope2> firstProvider, Provider<RemoteClient2> secondProvider) {
        return new DualProviderFactory(firstProvider, secondProvider);
    }

    public static DebugLoggingListener newInstance(CoroutineScope2 coroutineScope2, RemoteClient2 remoteClient2) {
        return new DebugLoggingListener(coroutineScope2, remoteClient2);
    }

    @Override public DebugLoggingListener get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
