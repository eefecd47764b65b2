/*
 * Turns UI callbacks and connection and session state changes into telemetry events. Five inner
 * helpers implement the listener sub-interfaces, and the outer class exposes them through its
 * overridden properties. Most helpers use a two-step pattern: an "initiated" or "selected"
 * callback stores a pending source, and a later completion reads it, clears it and sends one
 * event; if nothing is pending, the completion is logged and dropped. Creating the class registers
 * listeners on the remote client model and on preferences, and starts two connection flow
 * collectors on the main scope. Outer state tracks which desktops are connected, so their
 * session-state listener is added once and removed once.
 */
package unnamed

import android.content.SharedPreferences
import com.seltevio.access.analytics.*
import com.seltevio.access.ui.remote.dashboard.DashboardRepository
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ExperienceSettings
import com.seltevio.ras.entities.ProxyInfo
import com.seltevio.ras.entities.isConnected
import com.seltevio.ras.entities.isRas
import com.seltevio.ras.entities.isRdp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Delegating to MainScope makes every launch here and in the inner helpers run on the Android main
 * dispatcher, so both connection collectors and the toolbar coroutine touch the helpers' pending
 * fields from that thread.
 */
class TelemetryHelper(
    private val telemetry: Telemetry,
    private val preferences: AppPreferences,
    private val clientSettingsModel: ClientSettingsModel,
    private val connectionManager: ConnectionManager,
    private val remoteClientModel: RemoteClientModel,
    private val uiLifecycleWatcher: UiLifecycleWatcher
) : CoroutineScope by MainScope(), AnalyticsActionListeners {
    companion object {
        private const val LOG_TAG = "TelemetryHelper"

        /**
         * Sent as connectionAttemptCount when a session is established on the first attempt, that
         * is, when the reconnection attempt counter is 0.
         */
        private const val DEFAULT_CONNECTED_SESSION_COUNT = 1
    }

    /**
     * These are getters, not stored values, so they read the helper fields declared below at call
     * time rather than during construction, before those fields are assigned.
     */
    override val connectionSettingsActions: AnalyticsActionListeners.ConnectionSettingsActions
        get() = connectionsHelper
    override val sessionActions: AnalyticsActionListeners.SessionActions
        get() = publishedItemHelper
    override val toolbarActions: AnalyticsActionListeners.ToolbarActions
        get() = launcherTelemetry
    override val clientSettingsActions: AnalyticsActionListeners.ClientSettingsActions
        get() = clientSettingsHelper
    override val shortcutActions: AnalyticsActionListeners.ShortcutActions
        get() = sessionHelper

    /**
     * Helpers are built in declaration order, and two of them act in their init blocks:
     * ConnectionsHelper starts its flow collectors and ClientSettingsHelper registers a preference
     * listener.
     */
    private val connectionsHelper = ConnectionsHelper()
    private val publishedItemHelper = PublishedItemHelper()
    private val launcherTelemetry = LauncherHelper()
    private val sessionHelper = SessionHelper()
    private val clientSettingsHelper = ClientSettingsHelper()

    /**
     * Ids of desktops last seen in the Connected state. This lets desktopSessionListener react
     * only to transitions, not to every model update.
     */
    private val connectedDesktopIds: MutableList<String> = mutableListOf()

    /**
     * Session id bookkeeping lives entirely in PublishedItemHelper; this only forwards to it.
     */
    private fun onSessionStateChanged(sessionState: SessionState) {
        publishedItemHelper.onSessionStateChangedForPublished(sessionState)
    }

    /**
     * One listener instance is shared by every connected desktop's session state, so this same
     * object must be passed to removeListener when that desktop disconnects.
     */
    private val connectionStateListener: SessionState.Listener =
            SessionState.Listener { sessionState -> onSessionStateChanged(sessionState) }

    /**
     * Reacts only to changes in connected state. For example, the first Connected update for "d1"
     * records it and attaches the session listener; later Connected updates for "d1" match neither
     * branch; a following non-Connected update removes "d1", detaches the listener and reports the
     * remaining sessions as disconnected.
     */
    private val desktopSessionListener: RemoteClientModel.Listener = RemoteClientModel.Listener { _, _, desktopModel ->
        val desktopId = desktopModel.desktop.desktopId
        val state = desktopModel.desktop.connectionInfo.state
        if (!connectedDesktopIds.contains(desktopId) && state == Desktop_proto.Desktop.ConnectionInfo.State.Connected) {
            // Desktop is connected
            connectedDesktopIds.add(desktopId)
            desktopModel.remoteSession.sessionState.addListener(connectionStateListener)
        } else if (connectedDesktopIds.contains(desktopId) && state != Desktop_proto.Desktop.ConnectionInfo.State.Connected) {
            // Desktop is disconnected
            connectedDesktopIds.remove(desktopId)
            desktopModel.remoteSession.sessionState.removeListener(connectionStateListener)
            // This sends a disconnect event for every id currently tracked by PublishedItemHelper
            // and then empties that list.
            publishedItemHelper.sendRemoteSessionsDisconnectedForDesktop(desktopModel)
        }
    }

    /**
     * Runs after the listener fields above are initialized, so desktopSessionListener is non-null
     * when registered. The enabled flag starts from the stored preference and later follows
     * preference changes seen by ClientSettingsHelper.
     */
    init {
        telemetry.setEnabled(preferences.isStatisticsAllowed())
        remoteClientModel.addListener(desktopSessionListener)
    }

    inner class ConnectionsHelper : AnalyticsActionListeners.ConnectionSettingsActions {

        /**
         * Pending sources set by the "initiated" or "selected" callbacks. Each is consumed and
         * reset to null by the matching emit or delete method, so one initiation yields at most
         * one event.
         */
        private var rasConnectionAction: RasConnectionEvent.Source? = null

        private var rdpConnectionAction: RdpConnectionEvent.Source? = null

        private var deleteConnectionAction: DeleteConnectionEvent.Source? = null

        init {
            // Keeps only non-temporary connections in the connected state whose settings are RAS,
            // then pairs each with its desktop model. Connections with no desktop model are
            // dropped without an event.
            launch {
                connectionManager.connections()
                    .filterNot { it.isTemporary }
                    .filter { it.isConnected }
                    .map { it.settings }
                    .filter { it.type.isRas() }
                    .mapNotNull { connection ->
                        remoteClientModel.getDesktopModel(connection.desktopId)?.let { connection to it }
                    }
                    .collect { (connection, desktopModel) ->
                        Logger.i(LOG_TAG, "Connection info state for RAS is successful")
                        // Only the first connected emission after onRasConnectionInitiated
                        // produces an event, because the emit call clears the pending RAS source.
                        emitRasConnectionTelemetry(connection, desktopModel)
                    }
            }

            launch {
                // Each desktop model update is a pair whose second element is the model. Connected
                // models are mapped to stored settings through the desktop's serverId, and only
                // RDP settings are kept.
                remoteClientModel.desktopModelUpdates().map {
                    it.second
                }
                    .filter { it.isDesktopConnected() }
                    .mapNotNull { desktopModel ->
                        connectionManager.fetchConnection(desktopModel.desktop.serverId)?.settings
                    }
                    .filter { it.type.isRdp() }
                    .collect { connection ->
                        Logger.i(LOG_TAG, "Connection info state for RDP is Connected")
                        // As with RAS, this consumes the pending RDP source, so repeated connected
                        // updates after one initiation send a single event.
                        emitRdpConnectionTelemetry(connection)
                    }
            }
        }

        /**
         * A second selection before onConnectionDeleted only logs a warning and then replaces the
         * earlier source.
         */
        override fun onConnectionSourceSelected(actionSource: DeleteConnectionEvent.Source) {
            if (deleteConnectionAction != null) {
                Logger.w(LOG_TAG, "Previous DeleteConnection action hasn't been finished")
            }
            deleteConnectionAction = actionSource
        }

        /**
         * Counts come from the imported list itself: for example, 3 imported settings with 2 RAS
         * and 1 RDP give amounts 3, 2 and 1. schedulesAmount is always 0 here.
         */
        override fun onConnectionsImported(
                actionSource: ImportConnectionsEvent.Source,
                importedConnectionSettings: List<ConnectionSettings>
        ) {
            telemetry.send(
                    ImportConnectionsEvent(
                            actionSource = actionSource,
                            connectionsAmount = importedConnectionSettings.count(),
                            rasConnectionsAmount = importedConnectionSettings.rasConnectionsCount,
                            rdpConnectionsAmount = importedConnectionSettings.rdpConnectionsCount,
                            schedulesAmount = 0
                    )
            )
        }

        /**
         * Needs a prior onConnectionSourceSelected. With null settings no event is sent, but the
         * pending source is still cleared, so the next deletion needs a new selection.
         */
        override fun onConnectionDeleted(connectionSettings: ConnectionSettings?) {
            val connectionAction = deleteConnectionAction
            if (connectionAction == null) {
                Logger.w(LOG_TAG, "DeleteConnection action hasn't been initiated")
                return
            }
            if (connectionSettings != null) {
                telemetry.send(
                        DeleteConnectionEvent(
                                connectionAction,
                                connectionSettings.telemetryConnectionType
                        )
                )
            }
            deleteConnectionAction = null
        }

        /**
         * Overwrites any earlier unconsumed source without a warning, unlike
         * onConnectionSourceSelected.
         */
        override fun onRasConnectionInitiated(actionSource: RasConnectionEvent.Source) {
            rasConnectionAction = actionSource
        }

        override fun onConnectionAdded(
                actionSource: AddConnectionEvent.Source,
                addedConnectionSettings: ConnectionSettings
        ) {
            telemetry.send(
                    AddConnectionEvent(
                            actionSource = actionSource,
                            connectionType = addedConnectionSettings.telemetryConnectionType
                    )
            )
        }

        /**
         * Same overwrite behaviour as onRasConnectionInitiated, for the RDP source read by
         * emitRdpConnectionTelemetry.
         */
        override fun onRdpConnectionInitiated(actionSource: RdpConnectionEvent.Source) {
            rdpConnectionAction = actionSource
        }

        /**
         * Called from the RAS collector. The pending source is read and cleared before the null
         * check, so the slot is always empty after this call returns.
         */
        fun emitRasConnectionTelemetry(
                connectionSettings: ConnectionSettings,
                desktopModel: DesktopModel
        ) {
            val connectionAction = rasConnectionAction
            rasConnectionAction = null
            if (connectionAction == null) {
                Logger.i(LOG_TAG, "RASConnection not initiated!. Action source not found")
                return
            }
            // Folder depth and item counts are both read from the desktop model at the moment the
            // connection reports connected.
            val folderTreeDepth = computeFolderTreeDepth(desktopModel.applicationsSource)

            val appItemsData = buildDesktopMetaData(desktopModel)

            // An exhaustive when used as an expression, so adding a ConnectionSettings.Mode value
            // makes this fail to compile until it is mapped.
            val ksConnectionMode = when (connectionSettings.mode) {
                ConnectionSettings.Mode.Direct -> RasConnectionEvent.Mode.DIRECT_SSL
                ConnectionSettings.Mode.DirectNoSSL -> RasConnectionEvent.Mode.DIRECT
                ConnectionSettings.Mode.ViaProxy -> RasConnectionEvent.Mode.GATEWAY_SSL
                ConnectionSettings.Mode.ViaProxyNoSSL -> RasConnectionEvent.Mode.GATEWAY
            }

            val telemetryAuthType = connectionSettings.authType.toTelemetryAuthType()

            val telemetryProxyType = connectionSettings.proxyInfo.type.toTelemetryProxyType()

            val logonInSeparateSession =
                    connectionSettings.logonInSeparateSession

            // True only for the APP_MENU and PULL_TO_REFRESH sources; every other RAS source
            // reports false.
            val emmAdministered = connectionAction == RasConnectionEvent.Source.APP_MENU ||
                                  connectionAction == RasConnectionEvent.Source.PULL_TO_REFRESH
            telemetry.send(
                    RasConnectionEvent(
                            actionSource = connectionAction,
                            favoriteItemsAmount = appItemsData.favoriteItemsCount,
                            favoriteApplicationsAmount = appItemsData.favoriteAppsCount,
                            favoriteDesktopsAmount = appItemsData.favoriteDesktopsCount,
                            favoriteLocalAppCount = appItemsData.favoriteLocalAppCount,
                            allItemsAmount = appItemsData.itemsCount,
                            allApplicationsAmount = appItemsData.appsCount,
                            allFoldersAmount = appItemsData.foldersCount,
                            allDesktopsAmount = appItemsData.desktopsCount,
                            localAppCount = appItemsData.localAppCount,
                            appTreeDepth = folderTreeDepth,
                            connectionMode = ksConnectionMode,
                            authType = telemetryAuthType,
                            proxyType = telemetryProxyType,
                            emmAdministered = emmAdministered,
                            multipleSessions = logonInSeparateSession,
                            selectedTab = preferences.telemetrySelectedTab
                    )
            )
        }

        /**
         * Called from the RDP collector. It follows the same consume-then-check order as the RAS
         * variant but sends no item counts.
         */
        fun emitRdpConnectionTelemetry(connectionSettings: ConnectionSettings) {
            val connectionAction = rdpConnectionAction
            rdpConnectionAction = null
            if (connectionAction == null) {
                Logger.i(LOG_TAG, "RDPConnection not initiated!. Action source not found")
                return
            }

            val telemetryAuthType = connectionSettings.authType.toTelemetryAuthType()

            val telemetryProxyType = connectionSettings.proxyInfo.type.toTelemetryProxyType()

            // Only ExperienceSettings.Mode.Auto maps to AUTOMATIC; every other mode is reported as
            // CUSTOM.
            val ksConnectionMode =
                    if (connectionSettings.experienceSettings.mode == ExperienceSettings.Mode.Auto) {
                        RdpConnectionEvent.Mode.AUTOMATIC
                    } else {
                        RdpConnectionEvent.Mode.CUSTOM
                    }
            telemetry.send(
                    RdpConnectionEvent(
                            actionSource = connectionAction,
                            authType = telemetryAuthType,
                            connectionMode = ksConnectionMode,
                            proxyType = telemetryProxyType
                    )
            )
        }
    }

    /**
     * Tracks session ids and the pending sources for launches, session establishment and
     * disconnects, and turns session-id changes into establish and disconnect events.
     */
    inner class PublishedItemHelper : AnalyticsActionListeners.SessionActions {

        private var publishedItemStartAction: PublishedItemStartedEvent.Source? = null

        /**
         * Unlike the pending sources, this is not reset after a launch, so later launches reuse
         * the last tab passed to onTabSelected.
         */
        private var selectedTab: PublishedItemStartedEvent.SelectedTab =
                PublishedItemStartedEvent.SelectedTab.NOT_APPLICABLE

        private var remoteSessionEstablishAction: RemoteSessionEstablishEvent.Source? = null

        private var disconnectAction: DisconnectEvent.Source? = null

        /**
         * The session ids last reported by a SessionState. It is one list for the helper, not kept
         * per desktop, and it is replaced on every state change and emptied when a desktop
         * disconnects.
         */
        private val currentSessionIds: MutableList<String> = mutableListOf()

        override fun onTabSelected(
                actionSource: PublishedItemStartedEvent.Source,
                selectedTab: PublishedItemStartedEvent.SelectedTab
        ) {
            publishedItemStartAction = actionSource
            this.selectedTab = selectedTab
        }

        /**
         * With no tracked sessions the source is not stored, so a later disconnect falls back to
         * the reason taken from the desktop model.
         */
        override fun onSessionAction(actionSource: DisconnectEvent.Source) {
            // If we have no active sessions -- do not need to send event
            if (currentSessionIds.isEmpty()) return
            disconnectAction = actionSource
        }

        override fun onRemoteSessionEstablishInitiated(actionSource: RemoteSessionEstablishEvent.Source) {
            remoteSessionEstablishAction = actionSource
        }

        /**
         * If no desktop model exists for the settings, nothing is sent. RDP sessions report a null
         * remote session id, and only RAS uses the session state's telemetry id.
         */
        override fun onSessionStarted(connectionSettings: ConnectionSettings) {
            val desktopModel = remoteClientModel.getDesktopModel(connectionSettings.desktopId) ?: return
            val sessionId = if (connectionSettings.type.isRas()) {
                desktopModel.remoteSession.sessionState.telemetrySessionId
            } else null
            telemetry.send(
                    SessionStartedEvent(
                            remoteSessionId = sessionId
                    )
            )
        }

        /**
         * Consumes the pending start source, so each onTabSelected allows one launch event; a
         * launch with no pending source is logged and dropped.
         */
        override fun onAppLaunched(sessionId: String, appType: App_proto.App.Type?) {
            val launchAction = publishedItemStartAction
            publishedItemStartAction = null
            if (launchAction == null) {
                Logger.w(LOG_TAG, "RasPublishedItemStartAction is not initiated!. Action source not found")
                return
            }

            telemetry.send(
                    PublishedItemStartedEvent(
                            actionSource = launchAction,
                            publishedItemType = appType.toPublishedItemType(),
                            remoteSessionId = sessionId,
                            selectedTab = selectedTab
                    )
            )
        }

        override fun onKeysAndMouseModeChanged(
                connectionSettings: ConnectionSettings,
                additionalKeys: Boolean,
                mouseMode: Boolean
        ) {
            telemetry.send(
                    KeysAndMouseModeEvent(
                            connectionType = connectionSettings.telemetryConnectionType,
                            areEnterKeysEnabled = additionalKeys,
                            mouseMode = mouseMode
                    )
            )
        }

        /**
         * A null type, or any type not listed, is reported as UNDETERMINED.
         */
        private fun App_proto.App.Type?.toPublishedItemType(): PublishedItemStartedEvent.ItemType {
            return when (this) {
                App_proto.App.Type.Application -> PublishedItemStartedEvent.ItemType.APPLICATION
                App_proto.App.Type.Desktop -> PublishedItemStartedEvent.ItemType.DESKTOP
                App_proto.App.Type.LocalApp -> PublishedItemStartedEvent.ItemType.LOCAL_APP

                else -> PublishedItemStartedEvent.ItemType.UNDETERMINED
            }
        }

        /**
         * Reports every tracked id as disconnected, then clears the list so a later state change
         * does not treat these ids as removed a second time.
         */
        fun sendRemoteSessionsDisconnectedForDesktop(desktopModel: DesktopModel) {
            sendRemoteSessionsDisconnected(desktopModel, currentSessionIds)
            currentSessionIds.clear()
        }

        /**
         * Diffs the new id list against the tracked one. For example, tracked [a, b] and new [b,
         * c] give added [c] and removed [a], and the tracked list becomes [b, c]; the establish
         * event for c is sent before the disconnect event for a.
         */
        fun onSessionStateChangedForPublished(sessionState: SessionState) {
            val desktopModel = remoteClientModel.getDesktopModel(sessionState.desktop.desktopId) ?: return

            val added = sessionState.sessionIds.minus(currentSessionIds.toSet())
            val removed = currentSessionIds.minus(sessionState.sessionIds.toSet())
            currentSessionIds.clear()
            currentSessionIds.addAll(sessionState.sessionIds)

            if (added.isNotEmpty()) {
                sendRemoteSessionsEstablished(desktopModel, added)
            }
            if (removed.isNotEmpty()) {
                sendRemoteSessionsDisconnected(desktopModel, removed)
            }
        }

        /**
         * A pending user action takes priority over the desktop's disconnect reason. It is cleared
         * once per call, so all ids in one batch share a source; even an empty batch clears it.
         */
        fun sendRemoteSessionsDisconnected(desktopModel: DesktopModel, sessionIds: List<String>) {
            val disconnectSource =
                    disconnectAction ?: when (desktopModel.desktop.connectionInfo.disconnectReason) {
                        DisconnectRequest_proto.DisconnectRequest.DisconnectReason.NoError,
                        DisconnectRequest_proto.DisconnectRequest.DisconnectReason.Unknown -> DisconnectEvent.Source.UNKNOWN
                        else -> DisconnectEvent.Source.REMOTE_SERVER_CLOSED_CONNECTION
                    }
            disconnectAction = null
            sessionIds.forEach {
                telemetry.send(DisconnectEvent(actionSource = disconnectSource, remoteSessionId = it))
            }
        }

        /**
         * Unlike the other pending sources, remoteSessionEstablishAction is not cleared here.
         * Every later establishment reuses it until onRemoteSessionEstablishInitiated replaces it,
         * and if it was never set, establishments are dropped.
         */
        fun sendRemoteSessionsEstablished(
                desktopModel: DesktopModel,
                sessionIds: List<String>
        ) {
            val remoteSessionEstablishSource = remoteSessionEstablishAction
            if (remoteSessionEstablishSource == null) {
                Logger.w(LOG_TAG, "RasRemoteSessionEstablishAction is not initiated!. Action source not found")
                return
            }

            val connectionAttemptNumber =
                    desktopModel.desktop.connectionInfo.currentReconnectionAttempt
            // For example, attempt 0 gives isReconnect false with count 1, from
            // DEFAULT_CONNECTED_SESSION_COUNT; attempt 3 gives isReconnect true with count 3.
            val isReconnect = connectionAttemptNumber > 0

            sessionIds.forEach { sessionId ->
                telemetry.send(
                        RemoteSessionEstablishEvent(
                                actionSource = remoteSessionEstablishSource,
                                isReconnect = isReconnect,
                                connectionAttemptCount =
                                        if (isReconnect) {
                                            connectionAttemptNumber
                                        }else {
                                            DEFAULT_CONNECTED_SESSION_COUNT
                                        },
                                remoteSessionId = sessionId
                        )
                )
            }
        }
    }

    /**
     * onClientSettingsChanged opens a session in which preference changes are collected as
     * categories, and onSettingsDismissed sends one summary event and closes it. Per-connection
     * settings are compared separately through onSettingsCompared.
     */
    inner class ClientSettingsHelper : AnalyticsActionListeners.ClientSettingsActions {

        private var clientSettingsChangedAction: ClientSettingsChangedEvent.Source? = null

        private var connectionSettingsChangedAction: ConnectionSettingsChangedEvent.Source? = null

        /**
         * May hold duplicates when one category changes several times; only contains is used, so
         * duplicates do not affect the event.
         */
        private val changedCategories: MutableList<ClientSettingsChangedEvent.Category> = mutableListOf()

        /**
         * Starting a new session drops categories collected by any earlier unfinished one.
         */
        override fun onClientSettingsChanged(actionSource: ClientSettingsChangedEvent.Source) {
            changedCategories.clear()
            clientSettingsChangedAction = actionSource
        }

        override fun onSettingsReset(actionSource: ConnectionSettingsChangedEvent.Source) {
            connectionSettingsChangedAction = actionSource
        }

        /**
         * Sets the pending source and immediately consumes it by comparing, so an update always
         * produces one event.
         */
        override fun onSettingsUpdated(
                actionSource: ConnectionSettingsChangedEvent.Source,
                initialConnectionSettings: ConnectionSettings,
                updatedConnectionSettings: ConnectionSettings
        ) {
            onSettingsReset(actionSource)
            onSettingsCompared(initialConnectionSettings, updatedConnectionSettings)
        }

        /**
         * Declared before the init block below on purpose: Kotlin initializes properties and init
         * blocks in textual order, so moving the init block above this line would register a null
         * listener.
         */
        private val preferenceListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    onPreferenceChanged(key)
                }

        init {
            preferences.addChangeListener(preferenceListener)
        }

        /**
         * Runs for every preference key. Special keys get their own handling first, then the key
         * is recorded as a changed category if a settings session is open.
         */
        private fun onPreferenceChanged(key: String?) {
            if (key == null) return
            when (key) {
                "allowStatistics" -> {
                    // Order matters: when consent is withdrawn, the consent event is sent before
                    // setEnabled(false); when consent is granted, it is sent after
                    // setEnabled(true).
                    val validAllowStatistics = preferences.isStatisticsAllowed()
                    if (!validAllowStatistics) {
                        sendPrivacyConsentEvent(validAllowStatistics)
                    }
                    telemetry.setEnabled(validAllowStatistics)
                    if (validAllowStatistics) {
                        sendPrivacyConsentEvent(validAllowStatistics)
                    }
                }
                "isGeneralOptionsPolicyEnabled" -> {
                    Logger.e(LOG_TAG, "General policy enabled = ${preferences.isGeneralOptionsPolicyEnabled()}")
                }
            }
            // Categories are collected only between onClientSettingsChanged and
            // onSettingsDismissed; keys with no category, including allowStatistics, add nothing.
            if (clientSettingsChangedAction != null) {
                val changedCategory = key.toChangedCategory()
                if (changedCategory != null) {
                    changedCategories.add(changedCategory)
                }
            }
        }

        /**
         * The source is cleared before the checks, so dismissing closes the session even when no
         * event is sent. A session with no changed categories sends nothing; for example, changing
         * only orientationMode sends remoteScreenChanged true and all other flags false.
         */
        override fun onSettingsDismissed() {
            val changedAction = clientSettingsChangedAction
            clientSettingsChangedAction = null
            if (changedAction == null) {
                Logger.w(LOG_TAG, "ClientSettingsChangedAction is not initiated!. Action source not found")
                return
            }

            if (changedCategories.isEmpty()) return

            telemetry.send(
                    ClientSettingsChangedEvent(
                            actionSource = changedAction,
                            loggingChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.Logging
                                    ),
                            advancedChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.Advanced
                                    ),
                            keyboardChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.Keyboard
                                    ),
                            remoteScreenChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.RemoteScreen
                                    ),
                            securityChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.Security
                                    ),
                            applicationShortcutChanged =
                                    changedCategories.contains(
                                            ClientSettingsChangedEvent.Category.ApplicationShortcuts
                                    )
                    )
            )
        }

        /**
         * Consumes the source set by onSettingsReset or onSettingsUpdated and turns each field
         * comparison into a flag. connectionChanged is true if any of address, mode, alternate
         * address, port, auth type or domain differs.
         */
        override fun onSettingsCompared(
                initialConnectionSettings: ConnectionSettings,
                updatedConnectionSettings: ConnectionSettings
        ) {
            val connectionSettingsAction: ConnectionSettingsChangedEvent.Source? = connectionSettingsChangedAction
            connectionSettingsChangedAction = null
            if (connectionSettingsAction == null) {
                Logger.w(
                        LOG_TAG,
                        "ConnectionSettingsChangedAction is not initiated!. Action source not found"
                )
                return
            }

            val connectionChanged =
                    initialConnectionSettings.address != updatedConnectionSettings.address ||
                    initialConnectionSettings.mode != updatedConnectionSettings.mode ||
                    initialConnectionSettings.alternateAddress != updatedConnectionSettings.alternateAddress ||
                    initialConnectionSettings.port != updatedConnectionSettings.port ||
                    initialConnectionSettings.authType != updatedConnectionSettings.authType ||
                    initialConnectionSettings.domain != updatedConnectionSettings.domain

            // Only RAS connections report this change; RDP ones send null
            val proxyChanged =
                    if (updatedConnectionSettings.type.isRas()) {
                        initialConnectionSettings.gatewaySettings != updatedConnectionSettings.gatewaySettings
                    } else null

            // True when either showApps or showDesktops differs.
            val appsAndDesktopsChanged = initialConnectionSettings.showApps != updatedConnectionSettings.showApps
                                         || initialConnectionSettings.showDesktops != updatedConnectionSettings.showDesktops

            val virtualDisplayChanged = initialConnectionSettings.virtualDisplay != updatedConnectionSettings.virtualDisplay

            val connectionType = updatedConnectionSettings.telemetryConnectionType

            val fsFullscreenChanged =
                    initialConnectionSettings.fullscreenMode != updatedConnectionSettings.fullscreenMode

            val fsLowSpeedChanged =
                    initialConnectionSettings.lowSpeedMode != updatedConnectionSettings.lowSpeedMode

            val fsOptimizeDesktopChanged =
                    initialConnectionSettings.desktopOptimization != updatedConnectionSettings.desktopOptimization

            // Only the mode of the experience and image quality settings is compared; other fields
            // inside them do not set these flags.
            val experienceModeChanged =
                    initialConnectionSettings.experienceSettings.mode !=
                    updatedConnectionSettings.experienceSettings.mode

            val fsDesktopThemeChanged =
                    initialConnectionSettings.desktopTheme != updatedConnectionSettings.desktopTheme

            val logonInSeparateSessionChanged =
                    initialConnectionSettings.logonInSeparateSession != updatedConnectionSettings.logonInSeparateSession

            val fsColorDepthChanged =
                    initialConnectionSettings.colorDepth != updatedConnectionSettings.colorDepth

            val fsAutoResolutionChanged =
                    initialConnectionSettings.autoResolution != updatedConnectionSettings.autoResolution

            val fsAutoColorDepthChanged =
                    initialConnectionSettings.autoColorDepth != updatedConnectionSettings.autoColorDepth

            val fsImageQualityChanged =
                    initialConnectionSettings.imageQualitySettings.mode !=
                    updatedConnectionSettings.imageQualitySettings.mode

            val fsFullscreenKeyboardChanged: Boolean =
                    initialConnectionSettings.fullscreenKeyboard != updatedConnectionSettings.fullscreenKeyboard

            // Compares the whole proxyInfo with !=, so the result depends on how ProxyInfo defines
            // equality.
            val proxyInfoChanged: Boolean =
                    initialConnectionSettings.proxyInfo != updatedConnectionSettings.proxyInfo

            val fsAutomaticScalingChanged: Boolean =
                    initialConnectionSettings.automaticScaling != updatedConnectionSettings.automaticScaling

            val fsHotkeysEnabled : Boolean =
                    initialConnectionSettings.hotkeysEnabled != updatedConnectionSettings.hotkeysEnabled

            val hkBlockKeys : Boolean =
                    initialConnectionSettings.blockKeys != updatedConnectionSettings.blockKeys

            val fsLockShowMouseIndicatorChanged: Boolean =
                    initialConnectionSettings.showMouseIndicator != updatedConnectionSettings.showMouseIndicator
            // Arguments are passed by position, so their order must match the event constructor's
            // parameter order; swapping two Boolean flags here compiles but mislabels them.
            telemetry.send(
                    ConnectionSettingsChangedEvent(
                            connectionSettingsAction,
                            connectionType,
                            connectionChanged,
                            fsFullscreenChanged,
                            proxyChanged,
                            appsAndDesktopsChanged,
                            fsLowSpeedChanged,
                            fsOptimizeDesktopChanged,
                            fsColorDepthChanged,
                            fsAutoColorDepthChanged,
                            fsAutoResolutionChanged,
                            fsImageQualityChanged,
                            logonInSeparateSessionChanged,
                            experienceModeChanged,
                            proxyInfoChanged,
                            hkBlockKeys,
                            virtualDisplayChanged,
                            fsHotkeysEnabled,
                            fsAutomaticScalingChanged,
                            fsLockShowMouseIndicatorChanged,
                            fsDesktopThemeChanged,
                            fsFullscreenKeyboardChanged
                    )
            )
        }

        /**
         * Only the keys listed here count toward the settings summary; any other key is logged and
         * yields null.
         */
        private fun String.toChangedCategory(): ClientSettingsChangedEvent.Category? {
            return when (this) {
                "swapMouseButtons" ->
                        ClientSettingsChangedEvent.Category.Keyboard
                "sleepPreventerMode" ->
                        ClientSettingsChangedEvent.Category.Advanced
                "disableAutoLockTimer" ->
                        ClientSettingsChangedEvent.Category.Advanced
                "orientationMode" ->
                        ClientSettingsChangedEvent.Category.RemoteScreen
                "isPcKeyboard" ->
                        ClientSettingsChangedEvent.Category.Keyboard
                "pinCodeHash" ->
                        ClientSettingsChangedEvent.Category.Security
                "autoManageKb" ->
                        ClientSettingsChangedEvent.Category.Advanced
                "showTextSelectionToolbar" ->
                        ClientSettingsChangedEvent.Category.RemoteScreen
                "msOfficeTouchMode" ->
                        ClientSettingsChangedEvent.Category.Keyboard
                "debugLoggingEnabled" ->
                        ClientSettingsChangedEvent.Category.Logging
                "changeResolutionMode" ->
                        ClientSettingsChangedEvent.Category.RemoteScreen
                "showEarToolbar" ->
                        ClientSettingsChangedEvent.Category.RemoteScreen
                "ignoreGatewayCertificate" ->
                        ClientSettingsChangedEvent.Category.Security
                "pcKeyboardCurrentLayout" ->
                        ClientSettingsChangedEvent.Category.Keyboard
                "needGroupShortcutsByDesktop" ->
                        ClientSettingsChangedEvent.Category.ApplicationShortcuts
                else -> {
                    Logger.i(LOG_TAG, "Don't need to send telemetry event about changed setting with key $this")
                    null
                }
            }
        }

        /**
         * The dialog check comes first: a TextInputHandler dialog means OPT_IN_DIALOG even on the
         * settings screen, the settings screen alone means SETTINGS, and anything else is POLICY.
         */
        fun sendPrivacyConsentEvent(cepEnabled: Boolean) {
            val consentSource = when {
                uiLifecycleWatcher.currentDialog is TextInputHandler -> StatisticsConsentEvent.Source.OPT_IN_DIALOG
                uiLifecycleWatcher.currentScreen is SettingsScreen -> StatisticsConsentEvent.Source.SETTINGS
                else -> StatisticsConsentEvent.Source.POLICY
            }
            telemetry.send(
                    StatisticsConsentEvent(
                            actionSource = consentSource,
                            consentGiven = cepEnabled
                    )
            )
        }
    }

    /**
     * The event is built inside a coroutine on the main scope, so it is sent after onToolbarAction
     * returns, using the settings, tab and view mode read at that time.
     */
    inner class LauncherHelper : AnalyticsActionListeners.ToolbarActions {
        override fun onToolbarAction(actionSource: LauncherEvent.Source) {
            launch {
                val connectionSettings = clientSettingsModel.getSettings().connectionSettings

                telemetry.send(
                        LauncherEvent(
                                actionSource = actionSource,
                                connectionsAmount = connectionSettings.count(),
                                rasConnectionsAmount = connectionSettings.rasConnectionsCount,
                                rdpConnectionsAmount = connectionSettings.rdpConnectionsCount,
                                schedulesAmount = 0,
                                selectedTab = preferences.telemetrySelectedTab,
                                viewMode = preferences.telemetryViewMode
                        )
                )
            }
        }
    }

    /**
     * Sends each shortcut trigger at once, with no pending state.
     */
    inner class SessionHelper : AnalyticsActionListeners.ShortcutActions {

        override fun onShortcutTriggered(actionSource: ShortcutEvent.Source) {
            telemetry.send(
                    ShortcutEvent(
                            actionSource = actionSource
                    )
            )
        }
    }

    /**
     * Counts of favorite and of all dashboard items, broken down by kind; only the full item list
     * reports folders.
     */
    data class RemoteAppsTelemetryMetaData(
            val favoriteItemsCount: Int,
            val favoriteAppsCount: Int,
            val favoriteDesktopsCount: Int,
            val favoriteLocalAppCount: Int,
            val itemsCount: Int,
            val appsCount: Int,
            val foldersCount: Int,
            val desktopsCount: Int,
            val localAppCount: Int
    )

    /**
     * Starts at the dashboard's root app and returns 0 when the root is missing. The log runs
     * before the fallback, so it prints null in that case.
     */
    fun computeFolderTreeDepth(applicationsSource: DashboardRepository): Int {
        return applicationsSource.getApp(applicationsSource.getDashboardId())?.let { calculateFolderDepth(it, 0) }
                .also { Logger.i(LOG_TAG, "Folder tree deepness: $it") } ?: 0
    }

    /**
     * Returns the deepest folder level below app. For example, a root with folder A containing
     * folder B, plus folder C, gives max(2, 1) = 2; a root with no folders returns its own level,
     * 0.
     */
    private fun calculateFolderDepth(app: AppItem, level: Int): Int {
        return app.childItems()
                .filter { it.isFolder }
                .maxOfOrNull { calculateFolderDepth(it, level + 1) } ?: level
    }

    /**
     * Used by the import and toolbar events to split a connection list by type.
     */
    private val List<ConnectionSettings>.rasConnectionsCount: Int
        get() = count { it.type.isRas() }

    private val List<ConnectionSettings>.rdpConnectionsCount: Int
        get() = count { it.type.isRdp() }

    /**
     * Each count is a separate pass over the list; an item matching several predicates is counted
     * in each matching field.
     */
    fun buildDesktopMetaData(desktopModel: DesktopModel): RemoteAppsTelemetryMetaData {
        val favoriteItems = desktopModel.favoritesSource.items
        val items = desktopModel.applicationsSource.items
        return RemoteAppsTelemetryMetaData(
                favoriteItems.count(),
                favoriteItems.count { it.isApplication },
                favoriteItems.count { it.isDesktop },
                favoriteItems.count { it.isLocalApp },
                items.count(),
                items.count { it.isApplication },
                items.count { it.isFolder },
                items.count { it.isDesktop },
                items.count { it.isLocalApp }
        )
    }

    /**
     * An exhaustive when, so a new ConnectionSettings.Type must be mapped before this compiles.
     */
    private val ConnectionSettings.telemetryConnectionType: TelemetryConnectionType
        get() = when (type) {
                ConnectionSettings.Type.RAS -> TelemetryConnectionType.RAS
                ConnectionSettings.Type.RDP -> TelemetryConnectionType.RDP
            }

    /**
     * One telemetry auth type per ConnectionSettings.AuthType; adding an auth type makes this fail
     * to compile until it is mapped.
     */
    private fun ConnectionSettings.AuthType.toTelemetryAuthType(): TelemetryAuthType =
            when (this) {
                ConnectionSettings.AuthType.Credentials -> TelemetryAuthType.CREDENTIALS
                ConnectionSettings.AuthType.Web -> TelemetryAuthType.WEB
                ConnectionSettings.AuthType.WebCredentials -> TelemetryAuthType.WEB_CREDENTIALS
            }

    /**
     * Tab index 0 is FAVORITES; any other index, including negative values, reports ALL_APPS.
     */
    private val AppPreferences.telemetrySelectedTab: TelemetrySelectedTab
        get() = if (selectedTab() == 0) TelemetrySelectedTab.FAVORITES
            else TelemetrySelectedTab.ALL_APPS

    /**
     * Icon view when the preference is enabled, otherwise list view.
     */
    private val AppPreferences.telemetryViewMode: TelemetryViewMode
        get() = if (isIconViewEnabled()) TelemetryViewMode.ICON_VIEW
            else TelemetryViewMode.LIST_VIEW

    /**
     * Maps each proxy type one to one, including None, which RAS and RDP events report as NONE.
     */
    private fun ProxyInfo.Type.toTelemetryProxyType(): TelemetryProxyType =
            when (this) {
                ProxyInfo.Type.Http11 -> TelemetryProxyType.HTTP11
                ProxyInfo.Type.Socks4 -> TelemetryProxyType.SOCKS4
                ProxyInfo.Type.Socks4a -> TelemetryProxyType.SOCKS4A
                ProxyInfo.Type.Socks5 -> TelemetryProxyType.SOCKS5
                ProxyInfo.Type.None -> TelemetryProxyType.NONE
            }
}
