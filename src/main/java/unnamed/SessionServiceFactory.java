package unnamed;

/**
 * Binding factory that asks the module for a SessionService built from a SessionServiceImpl that
 * the provider supplies.
 */
public final class SessionServiceFactory implements BindingFactory<SessionService> {
    public final Module module;
    public final ValueProvider<SessionServiceImpl> inputProvider;

    public SessionServiceFactory(Module module, ValueProvider<SessionServiceImpl> valueProvider) {
        this.module = module;
        this.inputProvider = valueProvider;
    }

    public static SessionServiceFactory create(Module module, ValueProvider<SessionServiceImpl> valueProvider) {
        return new SessionServiceFactory(module, valueProvider);
    }

    public static SessionService provideService(Module module, SessionServiceImpl sessionServiceImpl) {
        // The module's result goes through Checks.checkNotNull before it is returned.
        return Checks.checkNotNull(module.provideSessionService(sessionServiceImpl));
    }

    @Override
    public SessionService get() {
        // The provider is asked again on each get call, not cached here.
        return provideService(this.module, this.inputProvider.get());
    }
}
