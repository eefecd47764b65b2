/*
 * Supplies AnalyticsActionListeners from a ServiceModule, and each get call asks the provider for
 * a TelemetryHelper and hands it to the module.
 */
package unnamed;

import com.seltevio.access.analytics.AnalyticsActionListeners;

public final class AnalyticsFactory implements Converter<AnalyticsActionListeners> {

    public final ServiceModule module;
    public final ValueProvider<TelemetryHelper> provider;

    public AnalyticsFactory(ServiceModule module, ValueProvider<TelemetryHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AnalyticsFactory create(ServiceModule module, ValueProvider<TelemetryHelper> provider) {
        return new AnalyticsFactory(module, provider);
    }

    /**
     * This static path needs no instance, and the module's result is passed through
     * ActionWrapper.requireNonNull before it is returned.
     */
    public static AnalyticsActionListeners provideAnalytics(ServiceModule module, TelemetryHelper resourceProvider) {
        return ActionWrapper.requireNonNull(module.provideAnalyticsListeners(resourceProvider));
    }

    @Override
    public AnalyticsActionListeners get() {
        return provideAnalytics(module, provider.get());
    }
}
