/*
 * Factory that yields a DashboardCallback. On each get it takes a Context from the provider, hands
 * it to the module's createDashboardCallback and runs the result through
 * ActionWrapper.checkNotNull.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Converter<DashboardCallback> {
  public final ContextServiceModule module;

  public final Provider<Context> contextProvider;

  public ContextServiceFactory(ContextServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardCallback get() {
    return provideService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ContextServiceModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * get delegates here after reading contextProvider, so both routes pass through the same
   * checkNotNull step.
   */
  public static DashboardCallback provideService(ContextServiceModule instance, Context context) {
    return ActionWrapper.checkNotNull(instance.createDashboardCallback(context));
  }
}
