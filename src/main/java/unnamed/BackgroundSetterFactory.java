/*
 * Builds a BackgroundSetter on each get() by asking inputProvider for a fresh input, handing it to
 * the module's create method and passing the result through ActionWrapper.checkNotNull. The static
 * provideBackgroundSetter allows the same construction without a factory instance.
 */
package unnamed;

public final class BackgroundSetterFactory implements Factory<BackgroundSetter> {
    public final Module module;

    public final Provider<BackgroundSetterSource> inputProvider;

    public BackgroundSetterFactory(Module module, Provider<BackgroundSetterSource> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static BackgroundSetterFactory create(Module module, Provider<BackgroundSetterSource> inputProvider) {
        return new BackgroundSetterFactory(module, inputProvider);
    }

    public static BackgroundSetter provideBackgroundSetter(Module module, BackgroundSetterSource input) {
        return ActionWrapper.checkNotNull(module.create(input));
    }

    @Override
    public BackgroundSetter get() {
        // No result is kept here, so every call runs module.create again.
        return provideBackgroundSetter(module, inputProvider.get());
    }
}
