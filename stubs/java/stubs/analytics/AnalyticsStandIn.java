package stubs.analytics;

import com.seltevio.access.analytics.AnalyticsActionListeners;
import com.seltevio.access.analytics.AppLaunchTelemetry;
import com.seltevio.access.analytics.ConnectTelemetry;
import com.seltevio.access.analytics.DisconnectTelemetry;
import com.seltevio.access.analytics.TelemetryHelper;
import com.seltevio.access.analytics.ClientSettingsChangedEvent;
import com.seltevio.access.analytics.ConnectionAddEvent;
import com.seltevio.access.analytics.ConnectionEditEvent;
import com.seltevio.access.analytics.ConnectionImportEvent;
import com.seltevio.access.analytics.ConnectionSettingsAnalytics;
import com.seltevio.access.analytics.ConnectionSourceEvent;
import com.seltevio.access.analytics.MenuAnalyticsEvents;
import com.seltevio.access.analytics.SessionActionEvent;
import com.seltevio.access.analytics.SessionClosedEvent;
import com.seltevio.access.analytics.SettingsEvent;
import com.seltevio.access.analytics.ShortcutEvent;
import com.seltevio.access.analytics.TabSelectionEvent;
import com.seltevio.access.analytics.ToolbarEvent;
import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.ras.entities.ConnectionSettings;
import java.util.List;
import unnamed.EventName;
import unnamed.EventParam;
import unnamed.EventTracker;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the analytics service the app reports its UI actions to (no such service can be had
 * here): it keeps the name of each reported action, in order, and sends nothing anywhere.
 */
public final class AnalyticsStandIn implements
        AnalyticsActionListeners.ClientSettingsActions, AnalyticsActionListeners.SessionActions,
        AnalyticsActionListeners.ToolbarActions, AnalyticsActionListeners.ConnectionSettingsActions,
        AnalyticsActionListeners.ShortcutActions, TelemetryHelper, TelemetryHelper.Reporter, EventTracker {
    public final List<String> reported = new CopyOnWriteArrayList<>();

    @Override public ClientSettingsActions getClientSettingsActions() { return this; }
    @Override public SessionActions getSessionActions() { return this; }
    @Override public ToolbarActions getToolbarActions() { return this; }
    @Override public ConnectionSettingsActions getConnectionSettingsActions() { return this; }
    @Override public ShortcutActions getShortcutActions() { return this; }
    @Override public TelemetryHelper.Reporter reporter() { return this; }

    @Override public void onSettingsUpdated(SettingsEvent.ActionSource source, ConnectionSettings initial, ConnectionSettings updated) { reported.add("settingsUpdated"); }
    @Override public void onSettingsCompared(ConnectionSettings initial, ConnectionSettings updated) { reported.add("settingsCompared"); }
    @Override public void onSettingsReset(SettingsEvent.ActionSource source) { reported.add("settingsReset"); }
    @Override public void onSettingsDismissed() { reported.add("settingsDismissed"); }
    @Override public void onClientSettingsChanged(ClientSettingsChangedEvent.ActionSource source) { reported.add("clientSettingsChanged"); }
    @Override public void onSessionAction(SessionActionEvent.ActionSource source) { reported.add("sessionAction " + source); }
    @Override public void onSessionStarted(ConnectionSettings settings) { reported.add("sessionStarted"); }
    @Override public void onAppLaunched(String sessionId, App_proto.App.Type type) { reported.add("appLaunched"); }
    @Override public void onTabSelected(TabSelectionEvent.ActionSource source, TabSelectionEvent.TabType tab) { reported.add("tabSelected"); }
    @Override public void onKeysAndMouseModeChanged(ConnectionSettings settings, boolean additionalKeys, boolean mouseMode) { reported.add("keysAndMouseModeChanged"); }
    @Override public void onSessionClosed(SessionClosedEvent.ActionSource source) { reported.add("sessionClosed"); }
    @Override public void onToolbarAction(ToolbarEvent.ActionSource source) { reported.add("toolbarAction"); }
    @Override public void onConnectionAdded(ConnectionAddEvent.ActionSource source, ConnectionSettings added) { reported.add("connectionAdded"); }
    @Override public void onConnectionSourceSelected(ConnectionSourceEvent.ActionSource source) { reported.add("connectionSourceSelected"); }
    @Override public void onConnectionSaved(ConnectionSettings settings) { reported.add("connectionSaved"); }
    @Override public void onConnectionEdited(ConnectionEditEvent.ActionSource source) { reported.add("connectionEdited"); }
    @Override public void onConnectionDeleted(MenuAnalyticsEvents.ActionSource source) { reported.add("connectionDeleted"); }
    @Override public void onConnectionsImported(ConnectionImportEvent.ActionSource source, List<ConnectionSettings> imported) { reported.add("connectionsImported"); }
    @Override public void track(ConnectionSettingsAnalytics.Action action) { reported.add("track " + action); }
    @Override public void onShortcutTriggered(ShortcutEvent.ActionSource source) { reported.add("shortcutTriggered"); }
    @Override public void trackOpen(String sessionId, App_proto.App.Type type) { reported.add("open"); }
    @Override public void trackConnect(ConnectTelemetry.Source source, ConnectTelemetry.Detail detail) { reported.add("connect " + source); }
    @Override public void trackLaunchSource(AppLaunchTelemetry.Source source) { reported.add("launchSource " + source); }
    @Override public void trackLocalAppLaunch(String sessionId, App_proto.App.Type type) { reported.add("localAppLaunch"); }
    @Override public void trackDisconnect(DisconnectTelemetry.Source source) { reported.add("disconnect " + source); }
    @Override public void trackEvent(EventName name, EventParam param, String value) { reported.add("event " + name + " " + param + "=" + value); }
}
