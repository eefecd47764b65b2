/*
 * Factory that yields an OtherService. On each get it takes a Dependency from the provider, hands
 * it to the module's createOtherService and passes the result through ActionWrapper.checkNotNull.
 */
package unnamed;

public final class OtherServiceFactory implements Converter<OtherService> {
  public final OtherServiceModule module;

  public final Provider<Dependency> dependencyProvider;

  public OtherServiceFactory(OtherServiceModule module, Provider<Dependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OtherService get() {
    return provideService(module, dependencyProvider.get());
  }

  public static OtherServiceFactory create(OtherServiceModule module,
      Provider<Dependency> dependencyProvider) {
    return new OtherServiceFactory(module, dependencyProvider);
  }

  /**
   * get delegates here, and callers that already hold a module and a dependency can call it
   * directly.
   */
  public static OtherService provideService(OtherServiceModule instance, Dependency dependency) {
    return ActionWrapper.checkNotNull(instance.createOtherService(dependency));
  }
}
