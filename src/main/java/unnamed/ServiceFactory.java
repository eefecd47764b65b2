/*
 * Static provideService asks the module for an AppComponent3 with the given initializer and
 * returns it through ActionWrapper.requireNonNull.
 */
package unnamed;

public final class ServiceFactory implements Converter<AppComponent3> {
    public static AppComponent3 provideService(ServiceModule serviceModule, AppInitializer2 initializer) {
        return ActionWrapper.requireNonNull(serviceModule.provideAppComponent(initializer));
    }

    public AppComponent3 get() {
        return null;
    }
}
