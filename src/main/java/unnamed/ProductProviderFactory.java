/*
 * Each get() pulls a Dependency from inputProvider, passes it to module.create and returns the
 * result after ActionWrapper.requireValue, so nothing is cached between calls.
 */
package unnamed;

public final class ProductProviderFactory implements Converter<Product> {
    public final InstanceSource<Dependency> inputProvider;
    public final Module module;

    public ProductProviderFactory(Module module, InstanceSource<Dependency> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static ProductProviderFactory create(Module module, InstanceSource<Dependency> inputProvider) {
        return new ProductProviderFactory(module, inputProvider);
    }

    /**
     * Usable directly with a Dependency already at hand, skipping inputProvider.
     */
    public static Product provideValue(Module module, Dependency input) {
        return ActionWrapper.requireValue(module.create(input));
    }

    @Override
    public Product get() {
        return provideValue(this.module, this.inputProvider.get());
    }
}
