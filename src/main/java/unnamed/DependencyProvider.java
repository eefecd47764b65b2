/*
 * Builds a ModelProvider by taking a DesktopModel from the injected provider, binding it through
 * the module, and passing the bound result through ProvisionChecks.wrap.
 */
package unnamed;

public final class DependencyProvider implements Converter<ModelProvider> {
    public final ModelBindingsModule module;
    public final Provider<DesktopModel> provider;

    public DependencyProvider(ModelBindingsModule module, Provider<DesktopModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DependencyProvider create(ModelBindingsModule module, Provider<DesktopModel> provider) {
        return new DependencyProvider(module, provider);
    }

    public static ModelProvider provide(ModelBindingsModule module, DesktopModel desktopModel) {
        return ProvisionChecks.wrap(module.bindDesktopModel(desktopModel));
    }

    @Override
    public ModelProvider get() {
        // The provider is queried on every call, so each get performs a fresh binding.
        return provide(module, provider.get());
    }
}
