/*
 * Creates a ContextModel from three providers: get() reads the context, preferences and logger
 * providers once each and passes the values to create(), which builds a new model on every call.
 * of() is a static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory3 implements Converter<ContextModel> {
    public final Provider<Context> context;
    public final Provider<BuildConfig> preferences;
    public final Provider<DeviceInfo> logger;

    public ContextFactory3(Provider<Context> context, Provider<BuildConfig> preferences,
                           Provider<DeviceInfo> logger) {
        this.context = context;
        this.preferences = preferences;
        this.logger = logger;
    }

    public static ContextFactory3 of(Provider<Context> context, Provider<BuildConfig> preferences,
                                     Provider<DeviceInfo> logger) {
        return new ContextFactory3(context, preferences, logger);
    }

    public static ContextModel create(Context context, BuildConfig preferences, DeviceInfo logger) {
        return new ContextModel(context, preferences, logger);
    }

    @Override
    public ContextModel get() {
        // Providers are read only here, never when the factory is constructed.
        return create(this.context.get(), this.preferences.get(), this.logger.get());
    }
}
