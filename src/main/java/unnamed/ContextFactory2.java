/*
 * Supplies a Context on demand: get() takes the Application from its provider at call time and
 * hands it, with the module, to provideContext. That method asks the module for the context for
 * that application and passes the result through NullGuards.requireProvided before returning it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ContextFactory2 implements DependencyFactory<Context> {
  public final ApplicationModule module;

  public final ValueProvider<Application> applicationProvider;

  public ContextFactory2(ApplicationModule module, ValueProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory2 create(ApplicationModule module, ValueProvider<Application> applicationProvider) {
    return new ContextFactory2(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule module, Application application) {
    return NullGuards.requireProvided(module.contextFor(application));
  }
}
