/*
 * Builds a new ScopedProvider on each get(), taking the TransitionCoordinator from its provider at
 * call time. create and provideScoped are static entry points, and provideScoped works without a
 * factory instance.
 */
package unnamed;

public final class ScopedProviderFactory implements DependencyFactory<ScopedProvider> {
  public final ValueProvider<TransitionCoordinator> transitionManagerProvider;

  public ScopedProviderFactory(ValueProvider<TransitionCoordinator> transitionManagerProvider) {
    this.transitionManagerProvider = transitionManagerProvider;
  }

  @Override
  public ScopedProvider get() {
    return provideScoped(transitionManagerProvider.get());
  }

  public static ScopedProviderFactory create(ValueProvider<TransitionCoordinator> transitionManagerProvider) {
    return new ScopedProviderFactory(transitionManagerProvider);
  }

  public static ScopedProvider provideScoped(TransitionCoordinator transitionManager) {
    return new ScopedProvider(transitionManager);
  }
}
