/*
 * Supplies a ContextService from an AppModule, and each get call asks the provider for a Context
 * and hands it to the module.
 */
package unnamed;

import android.content.Context;

public final class ModuleProvideFactory implements Converter<ContextService> {
    public final AppModule module;
    public final ValueProvider<Context> contextProvider;

    public ModuleProvideFactory(AppModule module, ValueProvider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static ModuleProvideFactory create(AppModule module, ValueProvider<Context> provider) {
        return new ModuleProvideFactory(module, provider);
    }

    /**
     * This static path needs no instance, and the module's result is passed through
     * ActionWrapper.requireNonNull before it is returned.
     */
    public static ContextService provideFromModule(AppModule module, Context context) {
        return ActionWrapper.requireNonNull(module.provideContextService(context));
    }

    @Override
    public ContextService get() {
        return provideFromModule(this.module, this.contextProvider.get());
    }
}
