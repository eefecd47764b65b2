/*
 * Supplies a ClipboardManager2. Each get takes a fresh RobustClipboardManager from the provider
 * and hands it to the module's provideClipboardManager.
 */
package unnamed;

public final class ProviderFactory implements Converter<ClipboardManager2> {
    public final ClipboardModule source;
    public final Provider<RobustClipboardManager> provider;

    public ProviderFactory(ClipboardModule source, Provider<RobustClipboardManager> provider) {
        this.source = source;
        this.provider = provider;
    }

    @Override
    public ClipboardManager2 get() {
        return provideFrom(source, provider.get());
    }

    public static ProviderFactory create(ClipboardModule source, Provider<RobustClipboardManager> provider) {
        return new ProviderFactory(source, provider);
    }

    public static ClipboardManager2 provideFrom(ClipboardModule source, RobustClipboardManager provider) {
        // The module's result is passed through Checks.checkNotNull before it is returned; get and
        // direct callers share this path.
        return Checks.checkNotNull(source.provideClipboardManager(provider));
    }
}
