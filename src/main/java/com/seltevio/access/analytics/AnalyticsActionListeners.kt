/*
 * Declares the analytics callbacks through which screens and session code report user and session
 * events. The callbacks are grouped into five nested interfaces, and one implementation exposes
 * each group through a property. A caller picks a group through its property and calls one method
 * per event. Most methods take the ActionSource type of the matching event class, and some also
 * take connection settings or session data. The interface holds no state and sets no order of
 * calls.
 */
package com.seltevio.access.analytics

import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.ras.entities.ConnectionSettings

interface AnalyticsActionListeners {
    val clientSettingsActions: ClientSettingsActions
    val sessionActions: SessionActions
    val toolbarActions: ToolbarActions
    val connectionSettingsActions: ConnectionSettingsActions
    val shortcutActions: ShortcutActions
    interface ClientSettingsActions {
        /**
         * Takes the settings from before and after the change together with where the change came
         * from, so one call carries the whole edit.
         */
        fun onSettingsUpdated(
            actionSource: SettingsEvent.ActionSource,
            initialConnectionSettings: ConnectionSettings,
            updatedConnectionSettings: ConnectionSettings
        )
        /**
         * Takes the same before and after pair as onSettingsUpdated but no action source.
         */
        fun onSettingsCompared(initialConnectionSettings: ConnectionSettings, updatedConnectionSettings: ConnectionSettings)
        fun onSettingsReset(actionSource: SettingsEvent.ActionSource)
        fun onSettingsDismissed()
        fun onClientSettingsChanged(actionSource: ClientSettingsChangedEvent.ActionSource)
    }
    interface SessionActions {
        fun onSessionAction(actionSource: SessionActionEvent.ActionSource)
        fun onSessionStarted(connectionSettings: ConnectionSettings)
        /**
         * The session id ties this launch event to a running session; the app type is never null
         * here.
         */
        fun onAppLaunched(sessionId: String, appType: App_proto.App.Type)
        fun onTabSelected(actionSource: TabSelectionEvent.ActionSource, selectedTab: TabSelectionEvent.TabType)
        /**
         * Reports both toggle states together with the session's connection settings, so one call
         * covers a change to either toggle.
         */
        fun onKeysAndMouseModeChanged(
            connectionSettings: ConnectionSettings,
            additionalKeys: Boolean,
            mouseMode: Boolean
        )
        fun onSessionClosed(actionSource: SessionClosedEvent.ActionSource)
    }
    interface ToolbarActions {
        fun onToolbarAction(actionSource: ToolbarEvent.ActionSource)
    }
    interface ConnectionSettingsActions {
        fun onConnectionAdded(actionSource: ConnectionAddEvent.ActionSource, addedConnectionSettings: ConnectionSettings)
        fun onConnectionSourceSelected(actionSource: ConnectionSourceEvent.ActionSource)
        /**
         * Takes only the saved settings and no action source, unlike the add, edit and import
         * callbacks.
         */
        fun onConnectionSaved(connectionSettings: ConnectionSettings)
        fun onConnectionEdited(actionSource: ConnectionEditEvent.ActionSource)
        /** An app opened in a session (its type is null when the launcher is hidden). */
        fun trackOpen(sessionId: String, appType: App_proto.App.Type?)
        fun onConnectionDeleted(actionSource: MenuAnalyticsEvents.ActionSource)
        /**
         * All connections brought in by one import arrive in a single list with one action source.
         */
        fun onConnectionsImported(
            actionSource: ConnectionImportEvent.ActionSource,
            importedConnectionSettings: List<ConnectionSettings>
        )
        /** A connection action of the app itself (not of the user's settings screens). */
        fun track(action: ConnectionSettingsAnalytics.Action)
    }

    interface ShortcutActions {
        fun onShortcutTriggered(actionSource: ShortcutEvent.ActionSource)
    }
}
