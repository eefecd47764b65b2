/*
 * Turns the intent that launched a shortcut activity into one action: connect using parameters
 * from extras or a URI, disconnect, import a settings file, or open an app from an app shortcut.
 * The init block starts lifecycle-bound collectors for the view model's state and events, for the
 * intent itself and for the permission history. Settings import from a file URL is deferred: it
 * marks the storage permission as requested, and the permission collector later runs the import or
 * finishes. Reconnect and sharing-denied dialogs are found again by fragment tag in onCreate so
 * their listeners survive activity recreation. Most paths end by finishing the activity through
 * the navigator.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.ConnectionImportEvent
import com.seltevio.access.analytics.SessionActionEvent
import com.seltevio.access.analytics.ShortcutEvent
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings

class RasLaunchShortcutHelper(
    val activity: LaunchShortcutActivity,
    private val clientSettingsModel: ClientSettingsModel,
    private val userMessageUtils: UserMessageUtils,
    private val rcc: RasRemoteClient,
    private val runtimePermissionManager: PermissionManager,
    private val urlOpener: UrlOpener,
    private val telemetryHelper: AnalyticsActionListeners,
    private val preferences: KeyboardSettings,
    private val textReader: FileRepository2
) : ActivityCallbacks {

    /**
     * Navigator taken from the activity's deviceRepository; it finishes the activity, launches
     * sessions and opens feedback screens.
     */
    private val shortcutNavigator: Navigator = activity.deviceRepository

    /**
     * Scoped to the activity through viewModels, so it outlives configuration changes while this
     * helper is rebuilt with the activity.
     */
    private val viewModel: ShortcutViewModel by activity.viewModels(factoryProducer = { ShortcutViewModel.factory() })

    /**
     * True when onCreate received saved state; handleIntent then returns at once so a restored
     * activity does not replay a connect, disconnect or import.
     */
    private var intentHandled: Boolean = false

    /**
     * Kept as a field so onCreate can reattach the same finish action to an export-denied dialog
     * that the fragment manager restored.
     */
    private val denialDialogCallback: (DialogInterface, Int) -> Unit = { _, _ ->
        shortcutNavigator.finishActivity(activity)
    }

    init {
        // State is collected whenever the activity is at least CREATED, so ReconnectConfirmation
        // and Finished are acted on even when it is not in the foreground.
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.collect { handleState(it) }
        }
        // Events are collected only while RESUMED, so the saved-server message is shown only while
        // the activity is in the foreground.
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.events.collect { handleEvent(it) }
        }
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            handleIntent(activity.intent)
        }
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            // Only histories containing ImportSettings matter; the current status decides whether
            // the deferred import from handleSettingsImport runs or the activity just finishes.
            runtimePermissionManager.permissionsStateHistory().collect { permissions ->
                if (permissions.contains(PermissionManager.Permission.ImportSettings)) {
                    val permissionValue = permissions.current.getStatus(PermissionManager.Permission.ImportSettings)
                    handleStoragePermissionGranted(permissionValue == PermissionValue.Granted)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info("RasLaunchShortcutHelper", "onCreate")
        super.onCreate(savedInstanceState)
        // Non-null saved state means recreation, so the intent was already processed by the
        // earlier instance.
        intentHandled = (savedInstanceState != null)
        // Restored dialogs lose their lambda listeners, so both tagged dialogs are looked up and
        // rebound here.
        val exportDeniedDialog = activity.supportFragmentManager.findFragmentByTag(TAG_EXPORT_DENIED_ALERT) as PaxDialog?
        exportDeniedDialog?.setPositiveListener(denialDialogCallback)
        val reconnectDialog = activity.supportFragmentManager.findFragmentByTag(TAG_RECONNECT_CONFIRMATION_DIALOG) as PaxDialog?
        if (reconnectDialog != null) {
            bindDialogListeners(reconnectDialog)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Null params mean the extras or URI could not be parsed into a connection, and the activity
     * simply closes.
     */
    private suspend fun connectToServer(params: ConnectionParams?) {
        if (params != null) {
            viewModel.connect(activity, params)
        } else {
            shortcutNavigator.finishActivity(activity)
        }
    }

    private suspend fun handleUri(uri: Uri) {
        val string = uri.toString()
        // && binds tighter than ||, so this is (file URL ending in .2xc) or any content URL; for
        // example a file URL ending in .2xc or any content URL imports, while a file URL ending in
        // .txt falls through to connect.
        if (URLUtil.isFileUrl(string) && string.endsWith(".2xc") || URLUtil.isContentUrl(string)) {
            handleSettingsImport(string)
        } else {
            connectToServer(ConnectionParams.fromUri(uri))
        }
    }

    private suspend fun handleIntent(intent: Intent) {
        with(activity) {
            Logger.info("RasLaunchShortcutHelper", "handleIntent")
            if (intentHandled) {
                return
            }

            // A launch from the recents list opens the main screen instead of replaying the old
            // connect, view or shortcut action.
            if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
                deviceRepository.feedbackHelper.openMainScreen(this)
                deviceRepository.finishActivity(this)
            } else {
                when (intent.action) {
                    "com.seltevio.client.intent.action.CONNECT" -> connectToServer(ConnectionParams.fromExtras(intent.extras))
                    "com.seltevio.client.intent.action.DISCONNECT" -> disconnect()
                    Intent.ACTION_VIEW -> handleUri(intent.data!!)
                    else -> handleLaunchingFromShortcut(intent)
                }
            }
        }
    }

    /**
     * Telemetry is recorded before validation, so it counts shortcut launches that later fail.
     */
    private suspend fun handleLaunchingFromShortcut(activityIntent: Intent) {
        telemetryHelper.shortcutActions.onShortcutTriggered(ShortcutEvent.ActionSource.APP_SHORTCUT)
        val uri = activityIntent.data
        if (uri == null) {
            Logger.warn("RasLaunchShortcutHelper", "Unexpected uri == null")
            shortcutNavigator.finishActivity(activity)
            return
        }

        // May be null when the URI has no server token; find then matches only a connection whose
        // serverId is also null.
        val uriId = extractServerIdFromUri(uri)
        val cachedAppsResponse = try {
            val connectionsSettings = clientSettingsModel.getSettings().connectionSettings
            val connection = connectionsSettings.find { it.serverId == uriId }
            // Unknown server: a disconnect message is shown and null is returned, so nothing is
            // launched.
            if (connection == null) {
                val request = buildDisconnectRequest()
                shortcutNavigator.feedbackHelper.showDisconnectMessage(activity, request)
                null
            } else {
                // A TaskException from the cached apps query is logged and treated like a missing
                // response.
                rcc.queryCachedApps(uriId).await()
            }
        } catch (err: TaskException) {
            Logger.error("RasLaunchShortcutHelper", "Can't receive cached apps, uri = $uri", err)
            null
        }

        if (cachedAppsResponse != null) {
            // The app id is the URI's last path segment.
            val appId = uri.lastPathSegment
            val app = cachedAppsResponse.find { it.appId == appId }
            // Only a cached LocalApp opens its URL directly; an app missing from the cache or of
            // another type is launched as a session with the original intent.
            if (app != null && app.type == App_proto.App.Type.LocalApp) {
                urlOpener.open(activity, Uri.parse(app.localAppUrl))
            } else {
                telemetryHelper.sessionActions.onSessionAction(SessionActionEvent.ActionSource.APP_SHORTCUT)
                shortcutNavigator.launcher.launch(activity, activityIntent, Navigator.Source.AppShortcut)
            }
        }
        // Reached on every path after the null-URI check, including failures.
        shortcutNavigator.finishActivity(activity)
    }

    private suspend fun handleSettingsImport(path: String) {
        val clientSettings = clientSettingsModel.getSettings()
        // Client policy denies import: the dialog is shown and the activity stays open until its
        // positive button finishes it.
        if (clientSettings.clientOptions.denyImportSettings) {
            showExportDeniedDialog(clientSettings.connectionSettings)
        } else if (!URLUtil.isContentUrl(path)) {
            activity.lifecycle.withStarted {
                runtimePermissionManager.markRequested(PermissionManager.Permission.ImportSettings)
            }
        } else {
            // Content URLs are read without the permission step.
            importSettings()
            shortcutNavigator.feedbackHelper.openMainScreen(activity)
            shortcutNavigator.finishActivity(activity)
        }
    }

    private suspend fun importSettings() {
        // Reads the URI from the activity intent, which is the same source the path argument came
        // from.
        val configUri = activity.intent.data!!

        val configString = textReader.readText(activity.applicationContext, configUri)
        val tuxSettings = TuxSettings(configString, null, true)

        try {
            // Display modes are synced with the fetched connections before they are logged and
            // reported.
            val connections = clientSettingsModel.fetchConnections(tuxSettings).apply {
                preferences.syncDisplayModes(this)
            }

            Logger.info("RasLaunchShortcutHelper", "Imported ${connections.size} connections:")
            for (connection in connections) {
                Logger.info("RasLaunchShortcutHelper", "$connection")
            }

            telemetryHelper.connectionSettingsActions.onConnectionsImported(ConnectionImportEvent.ActionSource.FILE_2XC, connections)
        } catch (error: Throwable) {
            Logger.exception("RasLaunchShortcutHelper", "Import failed", error)
        }
    }

    private fun handleEvent(event: ShortcutViewModel.Event) {
        when (event) {
            ShortcutViewModel.Event.ShowServerCreatedMessage -> userMessageUtils.showMessage(StringResourceIds.connection_saved)
        }
    }

    /**
     * Idle and Loading need no UI; only ReconnectConfirmation and Finished act.
     */
    private fun handleState(state: ShortcutViewModel.State) {
        Logger.info("RasLaunchShortcutHelper", "Process new state")
        when (state) {
            is ShortcutViewModel.State.Idle -> { }
            is ShortcutViewModel.State.Loading -> { }
            is ShortcutViewModel.State.ReconnectConfirmation -> showReconnectDialog()
            is ShortcutViewModel.State.Finished -> shortcutNavigator.finishActivity(activity)
        }
    }

    /**
     * Both outcomes finish the activity; only a grant runs the import and opens the main screen
     * first.
     */
    private suspend fun handleStoragePermissionGranted(permissionWasGranted: Boolean) {
        if (permissionWasGranted) {
            importSettings()
            shortcutNavigator.feedbackHelper.openMainScreen(activity)
            shortcutNavigator.finishActivity(activity)
        } else {
            shortcutNavigator.finishActivity(activity)
        }
    }

    /**
     * Positive sets sharing to true; negative or dismiss set it to false.
     */
    private fun bindDialogListeners(dialog: PaxDialog) {
        dialog.setPositiveListener { _, _ -> viewModel.setSharing(activity, true) }
        dialog.setNegativeListener { _, _ -> viewModel.setSharing(activity, false) }
        dialog.setDismissListener { viewModel.setSharing(activity, false) }
    }

    private fun showExportDeniedDialog(connectionSettings: List<ConnectionSettings>) {
        // showIfAbsent does not add a second dialog when one with this tag already exists.
        DialogRegistry.showIfAbsent(activity.supportFragmentManager, TAG_EXPORT_DENIED_ALERT) {
            PaxDialog.builder(activity)
                .title(StringResourceIds.sharing_denied_title)
                .message(buildSharingDeniedMessage(connectionSettings))
                .positiveListener(denialDialogCallback)
                .cancelOnButtonClick(false)
                .build()
        }
    }

    /**
     * Lists servers whose own policy denies import; with servers A and B, each is formatted by
     * sharing_denied_message_server_name, joined with newlines and inserted into
     * sharing_denied_message, while an empty list uses the simple message.
     */
    private fun buildSharingDeniedMessage(connectionSettings: List<ConnectionSettings>): String {
        val sharingDeniedServers = connectionSettings
            .filter { it.policy.denyImportSettings }
            .map { it.name }

        return with(activity.resources) {
            if (sharingDeniedServers.isEmpty()) {
                getString(StringResourceIds.sharing_denied_message_simple)
            } else {
                getString(
                    StringResourceIds.sharing_denied_message,
                    sharingDeniedServers.map {
                        getString(StringResourceIds.sharing_denied_message_server_name, it)
                    }.joinToString("\n")
                )
            }
        }
    }

    private fun showReconnectDialog() {
        // Listeners are bound right after showing; onCreate rebinds them after recreation.
        DialogRegistry.showDialog(activity.supportFragmentManager, TAG_RECONNECT_CONFIRMATION_DIALOG) {
                    val arguments = Bundle()
                    PaxDialog.builder(activity)
                        .title(StringResourceIds.app_name)
                        .messageRes(StringResourceIds.reconnect_dialog_message)
                        .cancelOnButtonClick(true)
                        .arguments(arguments)
                        .build()
                }.apply { bindDialogListeners(this) }
    }

    /**
     * Describes the missing-server case for showDisconnectMessage and marks it as the last session
     * disconnected.
     */
    private fun buildDisconnectRequest(): DisconnectRequest_proto.DisconnectRequest {
        return DisconnectRequest_proto.DisconnectRequest.newBuilder()
                .setReason(DisconnectRequest_proto.DisconnectRequest.DisconnectReason.Unknown)
                .setTitle(activity.getString(StringResourceIds.dialog_cant_find_server_connection_error_title))
                .setDisconnectMessage(activity.getString(StringResourceIds.dialog_cant_find_server_connection_error_message))
                .setIsLastSessionDisconnected(true)
                .build()
    }

    private fun disconnect() {
        shortcutNavigator.disconnect(activity)
    }

    /**
     * Only a path containing the server token from the default proto constants is parsed; the id
     * is the fourth path segment, for example d in a, b, c, d, and fewer segments give null.
     */
    private fun extractServerIdFromUri(uri: Uri): String? {
        val urlServerToken = Constants_proto.Constants.getDefaultInstance().getUrlServers()
        if (uri.encodedPath?.contains(urlServerToken) == true) {
            return uri.pathSegments.getOrNull(3)
        }
        return null
    }

    companion object {
        /**
         * Dialog tags are prefixed with this name so onCreate can find restored dialogs in the
         * fragment manager.
         */
        private const val TAG = "RasLaunchShortcutHelper"
        private const val TAG_EXPORT_DENIED_ALERT = "$TAG.TAG_EXPORT_DENIED_ALERT"
        private const val TAG_RECONNECT_CONFIRMATION_DIALOG = "$TAG.TAG_RECONNECT_CONFIRMATION_DIALOG"
    }
}
