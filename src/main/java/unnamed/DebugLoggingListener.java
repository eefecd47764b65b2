/*
 * Keeps the logger level in step with the debug-logging preference, unless logging is overridden.
 * The state is applied once at construction and again each time the "debugLoggingEnabled" key
 * changes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Listens to the debug flag, applies debugging state to the loggers
 */
public class DebugLoggingListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final KeyboardSettings preferences;
    public final RemoteClient2 loggingController;

    public DebugLoggingListener(KeyboardSettings preferences, RemoteClient2 loggingController)
    {
        this.preferences = preferences;
        this.loggingController = loggingController;
        // The current state is applied before registering, so the level is correct even if no
        // change ever arrives.
        applyLoggingState();
        preferences.registerListener(this);
    }

    public final void applyLoggingState()
    {
        // While an override is active, the level is left exactly as it is.
        if (preferences.isLoggingOverridden())
        {
            return;
        }

        if (preferences.isDebugLoggingEnabled())
        {
            loggingController.setLogLevel(Log.DEBUG);
        }
        else
        {
            loggingController.resetLogLevel();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // The key can be null, so it is checked before equals. Changes to any other key are
        // ignored.
        if (key != null && key.equals("debugLoggingEnabled"))
        {
            applyLoggingState();
        }
    }
}
