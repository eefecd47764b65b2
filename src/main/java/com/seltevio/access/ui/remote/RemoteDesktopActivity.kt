/*
 * Hosts one remote session: it turns the launching intent into a desktop URI, an optional
 * application URI and a navigation source, starts the remote desktop engine and shows the state
 * the engine reports. Engine state IDs reach connectionStateListener, which swaps a dashboard
 * fragment and a remote screen fragment in one container. Desktop model updates reach
 * onDesktopChanged, which shows a connecting overlay in a second container, shows an error or
 * closes the screen. Model and disconnect listeners are attached in onResumeFragments and detached
 * in onPause, while the model is released and the engine stopped only when the activity is
 * finishing. Task switcher toolbars go into a third container on a back stack entry named
 * "Toolbars", so hideToolbars can pop them as a group.
 */
package com.seltevio.access.ui.remote

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.seltevio.access.analytics.AppLaunchTelemetry
import com.seltevio.access.analytics.ConnectTelemetry
import com.seltevio.access.analytics.DisconnectTelemetry
import com.seltevio.access.analytics.TelemetryHelper
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.ui.remote.dashboard.DashboardContentFragment
import com.seltevio.access.ui.remote.dashboard.DashboardFragment
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment
import com.seltevio.access.ui.remote.desktop.ToolbarController
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.LocalAppInfo_proto.LocalAppInfo
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

import java.util.UUID

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.Anims
import unnamed.BitmapSource
import unnamed.AlertDialogFragment
import unnamed.AppItem
import unnamed.DesktopReconnectingFragment
import unnamed.ContextController
import unnamed.CoroutineHolder
import unnamed.DesktopSession
import unnamed.DialogRegistry
import unnamed.DesktopModelListener
import unnamed.DisconnectConfirmationDialog
import unnamed.DisconnectRequestHandler
import unnamed.Ids
import unnamed.KeyboardTracker
import unnamed.Layouts
import unnamed.MimeTypes
import unnamed.Navigator
import unnamed.RedirectionPolicyMonitor
import unnamed.RefreshTimer
import unnamed.RemoteClientLocator
import unnamed.RemoteAudioManager
import unnamed.RemoteDesktopActivityComponent
import unnamed.RemoteDesktopEngine
import unnamed.RemoteDesktopEngineProvider
import unnamed.RemoteDesktopHelper
import unnamed.RemoteDesktopStateId
import unnamed.ModelProvider2
import unnamed.RequestMicrophonePermissionFragment
import unnamed.ServerConnectedActivity
import unnamed.ServerModel
import unnamed.ServerUtils
import unnamed.serverId
import unnamed.Strings
import unnamed.TaskSwitcherFragment
import unnamed.launchAndRepeatOnLifecycle
import unnamed.getObjectForUri
import unnamed.highlightOff
import unnamed.isIdle
import unnamed.isOpened
import unnamed.remoteDesktopComponentFactory

/**
 * Implements the callback interfaces of every fragment it hosts and exposes its engine through
 * RemoteDesktopEngineProvider.
 */
class RemoteDesktopActivity : ServerConnectedActivity(), DashboardFragment.Listener, DashboardContentFragment.Listener,
    RemoteDesktopFragment.Listener, TaskSwitcherFragment.Listener, DesktopReconnectingFragment.Listener,
    RemoteDesktopEngineProvider {
    /**
     * Written only by onRestoreSucceeded, from an object store lookup of desktopUri.
     */
    private var desktop: Desktop? = null
    /**
     * Parsed launch intent. It is first filled when the activityViewModel factory runs, and is
     * replaced by onNewIntent and applyRedirection. It is null when the intent cannot be parsed.
     */
    private var launchData: DesktopLaunchData? = null
    /**
     * Set from isChangingConfigurations in onPause and carried through the saved-state bundle.
     * onCreate uses it to decide whether to reopen the saved application URI.
     */
    private var changingConfigurations = false
    /**
     * Set when onPause releases the desktop model, so that onDestroy does not release it a second
     * time.
     */
    private var desktopReleased = false
    /**
     * Kept in sync with the fragment manager: showDashboardFragment creates it, onDesktopShown
     * clears it after removal, and onCreate finds it again by its "Dashboard" tag.
     */
    private var dashboardFragment: DashboardFragment? = null
    /**
     * Cleared by showDashboardFragment once the dashboard replaces the remote screen, so the next
     * showDesktopFragment builds a fresh instance.
     */
    private var desktopFragment: RemoteDesktopFragment? = null
    /**
     * -1 marks that no volume-stream override is active. Any other value is the stream to restore
     * when remote audio stops.
     */
    private var savedVolumeStream = -1
    /**
     * Last connection state handled by onDesktopChanged. An update that carries the same state
     * again is ignored.
     */
    private var connectionState: Desktop.ConnectionInfo.State? = null
    /**
     * Non-null while the connecting overlay is added. It is restored by tag in onCreate and
     * cleared only by hideConnectingFragment.
     */
    private var reconnectingFragment: DesktopReconnectingFragment? = null

    /**
     * Read only after the inject call in onCreateComponent. A lateinit property that is read
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var desktopUri: Uri
    lateinit var desktopModel: DesktopSession
    lateinit var serverModel: ServerModel
    override lateinit var remoteDesktopEngine: RemoteDesktopEngine
    lateinit var remoteDesktopHelper: RemoteDesktopHelper
    lateinit var remoteAudioManager: RemoteAudioManager
    lateinit var telemetryHelper: TelemetryHelper

    /**
     * Delegates.notNull throws IllegalStateException on a read before the first assignment. The
     * first two are assigned in onCreate, and the component is assigned in onCreateComponent.
     */
    var requestPermissionHelper: RequestMicrophonePermissionFragment by Delegates.notNull()
    var keyboardTracker: KeyboardTracker by Delegates.notNull()
    var remoteDesktopActivityComponent: RemoteDesktopActivityComponent by Delegates.notNull()

    /**
     * The factory runs on first access and, as a side effect, parses the intent into launchData.
     * When parsing fails it falls back to Uri.EMPTY so the view model can still be built;
     * onCreateComponent closes the screen when desktopUri is Uri.EMPTY.
     */
    val activityViewModel: RemoteViewModel by viewModels {
        launchData = DesktopLaunchData.parse(applicationContext, intent)
        val desktopUri: Uri = launchData?.desktopUri ?: Uri.EMPTY
        RemoteViewModel.factory(viewModel.component, desktopUri)
    }

    /**
     * A getter, so every read asks telemetryHelper for its reporter again.
     */
    val analyticsReporter: TelemetryHelper.Reporter
        get() = telemetryHelper.reporter()

    /**
     * Maps each engine state to UI. The engine's observer list calls it, and onResumeFragments
     * also calls it directly with the current state to catch up on changes missed while paused.
     */
    val connectionStateListener: (RemoteDesktopStateId) -> Unit =
        { stateId ->
            when (stateId) {
                RemoteDesktopStateId.RECEIVING_APPS -> {
                    // Apps are still arriving, so it shows the Connecting overlay and passes it a
                    // 3000 ms delay. If an overlay is already present, showReconnecting keeps the
                    // existing one.
                    showReconnecting(DesktopReconnectingFragment.ConnectionState.Connecting, 3000L)
                }
                RemoteDesktopStateId.OPENING,
                RemoteDesktopStateId.DESKTOP -> {
                    syncConnectedState()
                    showDesktopFragment()
                }
                RemoteDesktopStateId.DASHBOARD -> {
                    syncConnectedState()
                    showDashboardFragment()
                }
                // If the activity is already finishing, the screen is not closed a second time.
                RemoteDesktopStateId.STOPPED -> if (!isFinishing) {
                    router().closeRemoteDesktop(this)
                }
                else -> {
                    syncConnectedState()
                }
            }
        }

    /**
     * Lazy, so the timer is built on its first use in onCreate. Its callback invalidates the
     * options menu, which reruns onPrepareOptionsMenu and with it the action bar visibility check.
     */
    val desktopTimer: RefreshTimer by lazy {
        RefreshTimer.create { invalidateOptionsMenu() }
    }

    /**
     * Registered in onResumeFragments and removed in onPause, so desktop updates are handled only
     * while the activity is resumed.
     */
    val desktopListener: DesktopModelListener = object : DesktopModelListener() {
        override fun onDesktopUpdated(desktop: Desktop) {
            onDesktopChanged(desktop)
            // Runs even when onDesktopChanged returns early for a repeated state, so the reconnect
            // attempt count keeps updating during one long Reconnecting phase.
            updateReconnection(desktop)
        }

        override fun onDesktopModelUpdated(desktopModel: ModelProvider2) {
            // Model changes do not touch the menu directly; they go through desktopTimer, whose
            // callback invalidates the menu.
            desktopTimer.run()
        }
    }

    val audioStateListener = RemoteAudioManager.AudioStateListener { _, _ -> updateVolumeStream() }
    /**
     * The handler's result is handleDisconnectRequest's return value, which is true on every path.
     */
    val disconnectRequestListener: DisconnectRequestHandler.Listener = DisconnectRequestHandler.Listener { request: DisconnectRequest ->
        handleDisconnectRequest(request)
    }
    val redirectionPolicyListener: RedirectionPolicyMonitor.Observer = RedirectionPolicyMonitor.Observer { applyRedirection() }
    /**
     * Enabled from construction. It records the disconnect, disconnects and closes the screen.
     * onRemoteDesktopBackPressed calls it directly as well.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analyticsReporter.trackDisconnect(DisconnectTelemetry.Source.BACK_BUTTON)
            router().disconnectRouter().disconnect(this@RemoteDesktopActivity)
            router().closeRemoteDesktop(this@RemoteDesktopActivity)
        }
    }


    /**
     * Subscribes to the navigation engine's state flow from construction and feeds each state to
     * onNavigationState. The subscription is tied to the CREATED lifecycle state.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            navigationEngine().state.collect { onNavigationState(it) }
        }
    }


    /**
     * Hides the overlay only when the desktop reports Connected and the engine has moved past
     * RECEIVING_APPS. For example, a connected desktop whose engine is still receiving apps keeps
     * the Connecting overlay added by connectionStateListener.
     */
    fun syncConnectedState() {
        val isConnected = desktopModel.desktop().connectionInfo.state == Desktop.ConnectionInfo.State.Connected
        val isDesktopState = remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.RECEIVING_APPS
        if (isConnected && !isDesktopState) {
            hideConnectingFragment()
        }
    }


    /**
     * ## Fragment Utils
     */

    fun ensureDashboardFragment() {
        // Only creates the instance. Adding it to the container is left to showDashboardFragment.
        if (dashboardFragment != null) {
            return
        }
        dashboardFragment = DashboardFragment.newInstance()
    }

    fun ensureDesktopFragment() {
        if (desktopFragment != null) {
            return
        }
        desktopFragment = RemoteDesktopFragment.newInstance()
    }

    /**
     * Flushes queued transactions first so that isAdded reflects earlier commits; this prevents a
     * second add of the same fragment. The remote screen is added over whatever the container
     * already holds, under the tag "RemoteDesktop".
     */
    fun showDesktopFragment() {
        if (stateSaved) {
            return
        }
        supportFragmentManager.executePendingTransactions()
        if (desktopFragment?.isAdded == true) {
            return
        }
        ensureDesktopFragment()
        supportFragmentManager.beginTransaction()
            .add(Ids.view_fragment_container, desktopFragment!!, "RemoteDesktop")
            .commitAllowingStateLoss()
    }

    /**
     * Without a remote screen, the dashboard replaces the container contents at once. With one,
     * the replace waits until the remote screen's view is ready and then drops the cached
     * reference. That way a later showDesktopFragment creates a new fragment instead of reusing
     * the replaced one.
     */
    private fun showDashboardFragment() {
        if (stateSaved) {
            return
        }
        supportFragmentManager.executePendingTransactions()
        if (dashboardFragment?.isAdded == true) {
            return
        }
        ensureDashboardFragment()
        val dashboardFragment = dashboardFragment!!
        val desktopFragment = desktopFragment
        if (desktopFragment == null) {
            // Plain commit is used here because the stateSaved check above has already returned
            // when state is saved.
            supportFragmentManager.beginTransaction()
                .replace(Ids.view_fragment_container, dashboardFragment, "Dashboard")
                .commit()
        } else {
            desktopFragment.runWhenViewReady {
                window.decorView.highlightOff()
                supportFragmentManager.beginTransaction().replace(Ids.view_fragment_container, dashboardFragment, "Dashboard").commitAllowingStateLoss()
                this.desktopFragment = null
            }
        }
    }

    /**
     * Called on every back stack change. It tells the remote screen whether a task switcher
     * toolbar is currently present.
     */
    private fun refreshTaskSwitcher(fm: FragmentManager) {
        val taskSwitcherFragment = fm.findFragmentByTag("TaskSwitcher") as? TaskSwitcherFragment
        desktopFragment?.setTaskSwitcherShown(taskSwitcherFragment != null)
    }

    /**
     * Only one overlay exists at a time, and the first type shown stays. For example, if
     * Connecting is shown and a Reconnecting request arrives, nothing changes until
     * hideConnectingFragment clears reconnectingFragment.
     */
    fun showReconnecting(type: DesktopReconnectingFragment.ConnectionState, delay: Long = 0L) {
        if (stateSaved) {
            return
        }
        if (reconnectingFragment != null) {
            return
        }
        val connectingFragment = DesktopReconnectingFragment.newInstance(type, delay)
        supportFragmentManager.beginTransaction()
            .add(Ids.view_connecting_fragment_container, connectingFragment, TAG_RECONNECTING)
            .commitAllowingStateLoss()
        reconnectingFragment = connectingFragment
    }

    /**
     * Without a connection state the update is skipped. Otherwise the overlay, if present, gets
     * the current attempt and the retry count from the server's RAS settings as its maximum.
     */
    fun updateReconnection(desktop: Desktop) {
        if (!desktop.connectionInfo.hasState()) {
            return
        }
        reconnectingFragment?.let {
            val maxReconnectionAttempts = ServerUtils.getRasSettings(serverModel.server()).reconnectRetryCount
            val reconnectionAttempt = desktop.connectionInfo.currentReconnectionAttempt
            it.setReconnectAttempt(reconnectionAttempt, maxReconnectionAttempts)
        }
    }

    /**
     * Removes the overlay and clears the reference so that showReconnecting can add a new one. The
     * remote screen is told only when it is resumed.
     */
    fun hideConnectingFragment() {
        if (stateSaved) {
            return
        }
        reconnectingFragment?.apply {
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            reconnectingFragment = null

            if (desktopFragment?.isResumed == true) {
                desktopFragment?.onConnectingDismissed()
            }
        }
    }

    /**
     * POP_BACK_STACK_INCLUSIVE pops the entry named "Toolbars" and everything above it, so every
     * toolbar added by showToolbar goes at once.
     */
    fun hideToolbars() {
        if (stateSaved) return

        supportFragmentManager.popBackStack("Toolbars", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * True while the navigation engine is opening, restoring or collapsing a context. Disconnect
     * errors and reconnects are suppressed during these states.
     */
    private fun isNavigatingAway() = navigationEngine().state.value.let {
        it is ContextController.State.OpeningContext || it is ContextController.State.RestoringContext ||
            it is ContextController.State.CollapsingContext
    }

    /**
     * The dashboard counts as visible only when it is added, not hidden and not in edit mode. This
     * decides whether onPrepareOptionsMenu shows the action bar.
     */
    fun isDashboardVisible() =
        dashboardFragment?.isAdded == true &&
                dashboardFragment?.isHidden == false &&
                dashboardFragment?.isInEditMode() == false

    /**
     * Reconnecting and Disconnecting keep their own overlay type. Every other state, Suspended for
     * example, shows Connecting.
     */
    fun showConnectingState(state: Desktop.ConnectionInfo.State) {
        val type = when (state) {
            Desktop.ConnectionInfo.State.Reconnecting -> DesktopReconnectingFragment.ConnectionState.Reconnecting
            Desktop.ConnectionInfo.State.Disconnecting -> DesktopReconnectingFragment.ConnectionState.Disconnecting
            else -> DesktopReconnectingFragment.ConnectionState.Connecting
        }
        showReconnecting(type)
    }

    /**
     * ## Update state
     */

    fun onRestoreSucceeded() {
        // Loads the Desktop object for desktopUri on the main dispatcher. A failure goes to the
        // holder's error handler, which onError sets to log the error and navigate back.
        // completion is completed on both outcomes.
        PLog.i(TAG, "[onRestoreContextSucceeded]")
        val scope = lifecycleScope
        CoroutineHolder().run {
            setJob(scope.launch(Dispatchers.Main) {
                try {
                    desktop = getObjectForUri(objectStore(), desktopUri, Desktop::class.java)
                } catch (e: Exception) {
                    errorHandler.invoke(e)
                } finally {
                    completion.complete()
                }
            })
            onError { e ->
                PLog.e(TAG, "Can't getObjectForUri($desktopUri)", e)
                deviceRepository.navigateBack(this@RemoteDesktopActivity)
            }
        }
    }

    /**
     * An opened context checks the desktop's connection state. Idle without an error reloads the
     * desktop object, and idle with an error may leave the screen. All other states are ignored.
     */
    private fun onNavigationState(newState: ContextController.State) {
        when {
            isOpened(newState) ->
                onDesktopState()
            isIdle(newState) -> {
                if ((newState as ContextController.State.Idle).lastError == null) {
                    onRestoreSucceeded()
                } else {
                    navigateAwayIfNeeded()
                }
            }
        }
    }

    /**
     * The overlay is always hidden, but the screen closes only when both the desktop and the
     * server are deleted, and only if it is not already finishing.
     */
    fun navigateAwayIfNeeded() {
        hideConnectingFragment()
        if (desktopModel.isDeleted() && serverModel.isDeleted() && !isFinishing) {
            router().closeRemoteDesktop(this)
        }
    }

    /**
     * Any state other than Connected shows an overlay chosen by showConnectingState.
     */
    fun onDesktopState() {
        val desktop = desktopModel.desktop()
        val isConnected = desktop.connectionInfo.state == Desktop.ConnectionInfo.State.Connected
        if (!isConnected) {
            val state = desktop.connectionInfo.state
            showConnectingState(state)
        }
    }

    /**
     * Reacts once per state change. Two Reconnecting updates in a row run this block once, because
     * the second returns at the equality check.
     */
    fun onDesktopChanged(desktop: Desktop) {
        if (!desktop.connectionInfo.hasState()) {
            return
        }
        val state = desktop.connectionInfo.state
        if (connectionState == state) {
            return
        }
        PLog.i(TAG, "handleDesktopChanged connectionState: $state")
        connectionState = state
        when (state) {
            Desktop.ConnectionInfo.State.Connecting,
            Desktop.ConnectionInfo.State.Reconnecting -> {
                // A new connect attempt clears any earlier error and disconnect-requested dialog
                // before showing the overlay.
                hideError()
                remoteDesktopHelper.dismissDisconnectRequestedDialog()
                showConnectingState(state)
            }

            Desktop.ConnectionInfo.State.Connected -> {
                hideError()
                remoteDesktopHelper.dismissDisconnectRequestedDialog()
                syncConnectedState()
                refreshConnection()
            }

            // NoError and Logoff close the screen quietly. Any other reason shows the error for
            // the server. Nothing happens while navigation is moving away or the activity is
            // finishing, so a disconnect during teardown shows no error, nor while the context is
            // opened or restored (a screen opened on a disconnected desktop, e.g. by a shortcut).
            Desktop.ConnectionInfo.State.Disconnected -> {
                if (!isNavigatingAway() && !isFinishing) {
                    val connectionInfo = desktop.connectionInfo
                    val disconnectReason = connectionInfo.disconnectReason
                    if (disconnectReason != DisconnectRequest.DisconnectReason.NoError &&
                        disconnectReason != DisconnectRequest.DisconnectReason.Logoff) {
                        val disconnectErrorMessage = connectionInfo.disconnectErrorMessage
                        showConnectionError(serverModel.server(), disconnectErrorMessage, true)
                    } else {
                        router().closeRemoteDesktop(this)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Does nothing unless the launch data names an application. The navigation source selects both
     * telemetry sources, and the when must assign both vals on every branch. ServersList is
     * treated as impossible here and throws IllegalStateException.
     */
    fun launchRequestedApplication() {
        val launchData = this.launchData ?: return
        if (launchData.hasApplication()) {
            val applicationUri = launchData.applicationUri
            val appArgs = launchData.appArgs
            val navigationSource = launchData.navigationSource
            val initialNavigationSource: AppLaunchTelemetry.Source
            val connectActionSource: ConnectTelemetry.Source
            when (navigationSource) {
                Navigator.Source.ServersList -> throw IllegalStateException("Never happens")
                Navigator.Source.AppShortcut -> {
                    initialNavigationSource = AppLaunchTelemetry.Source.APP_SHORTCUT
                    connectActionSource = ConnectTelemetry.Source.APP_SHORTCUT
                }
                Navigator.Source.AutoShortcut -> {
                    connectActionSource = ConnectTelemetry.Source.AUTO_SHORTCUT
                    initialNavigationSource = AppLaunchTelemetry.Source.AUTO_SHORTCUT
                }
                Navigator.Source.Intent -> {
                    initialNavigationSource = AppLaunchTelemetry.Source.INTENT
                    connectActionSource = ConnectTelemetry.Source.INTENT
                }
                Navigator.Source.CustomIntent -> {
                    initialNavigationSource = AppLaunchTelemetry.Source.CUSTOM_INTENT
                    connectActionSource = ConnectTelemetry.Source.CUSTOM_INTENT
                }
                Navigator.Source.Get2xa -> {
                    initialNavigationSource = AppLaunchTelemetry.Source.GET_2XA
                    connectActionSource = ConnectTelemetry.Source.GET_2XA
                }
            }

            analyticsReporter.trackLaunchSource(initialNavigationSource)
            analyticsReporter.trackConnect(connectActionSource, ConnectTelemetry.Detail.NOT_APPLICABLE)
            remoteDesktopEngine.openApplication(applicationUri, appArgs)
        }
    }

    /**
     * NoError is ignored. On a RAS server, another client or an invalid license sends the engine
     * to the dashboard and shows a dialog. Another client on a non-RAS server, or a disconnect of
     * the last session, goes to the disconnect router. Anything else shows the dialog. For
     * example, InvalidLicense on a non-RAS server with sessions remaining shows the dialog.
     */
    fun handleDisconnectRequest(disconnectRequest: DisconnectRequest): Boolean {
        PLog.i(TAG, "onDisconnectRequested")
        if (disconnectRequest.reason == DisconnectRequest.DisconnectReason.NoError) {
            return true
        }
        val anotherClientConnected = disconnectRequest.reason == DisconnectRequest.DisconnectReason.AnotherClientConnected
        val invalidLicense = disconnectRequest.reason == DisconnectRequest.DisconnectReason.InvalidLicense
        val isRas = serverModel.server().connectionInfo.kind == Server.ConnectionInfo.Kind.RAS

        if ((anotherClientConnected || invalidLicense) && isRas) {
            remoteDesktopEngine.openDashboard()
            remoteDesktopHelper.showDisconnectRequestedDialog(disconnectRequest)
        }
        else if (anotherClientConnected && !isRas) {
            router().disconnectRouter().showDisconnectReason(this, disconnectRequest)
        }
        else if (disconnectRequest.isLastSessionDisconnected) {
            router().disconnectRouter().showDisconnectReason(this, disconnectRequest)
        }
        else {
            remoteDesktopHelper.showDisconnectRequestedDialog(disconnectRequest)
        }
        return true
    }

    /**
     * ## Redirection
     */

    fun applyRedirection() {
        // The policy is reset on every call. The remaining steps run only when the screen was
        // launched for an application.
        val redirectionPolicy = desktopModel.redirectionPolicy()
        redirectionPolicy.reset()
        val launchData = launchData ?: return
        launchData.applicationUriOrNull ?: return
        // Closes the remote applications and rewrites the intent and launchData to a plain desktop
        // launch with no application. After that, launchRequestedApplication opens nothing.
        remoteDesktopEngine.closeApplications()
        val intent = createDesktopIntent(this, desktopUri, null, launchData.navigationSource)
        setIntent(intent)
        this.launchData = DesktopLaunchData.parse(this, intent)
        val message = getString(Strings.redirection_policy_applied_notification)
        val fm = supportFragmentManager
        // Flushes pending transactions so that findFragmentByTag also sees a notification dialog
        // that is shown but not yet committed. Repeated policy changes then show only one dialog.
        fm.executePendingTransactions()
        val tag = TAG_REDIRECTION_POLICY_APPLIED
        if (fm.findFragmentByTag(tag) == null) {
            AlertDialogFragment
                .builder(this)
                .setMessage(message)
                .build()
                .show(fm, tag)
        }
    }

    /**
     * ## DisconnectDialog
     */

    fun showDisconnectConfirmation() {
        // The factory lambda wires the confirm callback into each new dialog. Pending transactions
        // are flushed after the show call.
        val fm = supportFragmentManager
        DialogRegistry.showDialog(fm, TAG_DISCONNECT_CONFIRMATION_DIALOG) {
            DisconnectConfirmationDialog().apply { setDisconnectDialog(this) }
        }
        fm.executePendingTransactions()
    }

    /**
     * The callback is held only on the dialog instance. A fragment recreated by the system comes
     * back without it, so onCreate calls this again on the dialog it finds by tag.
     */
    fun setDisconnectDialog(dialog: DisconnectConfirmationDialog) {
        dialog.onConfirm = {
            router().disconnectRouter().disconnect(this)
            router().closeRemoteDesktop(this)
        }
    }

    /**
     * ## Audio
     */

    fun updateVolumeStream() {
        // While remote audio is started or silenced, the volume keys control STREAM_MUSIC. For
        // example: Started saves the old stream and switches; a second Started sees a saved value
        // and does nothing; Stopped restores the saved stream and resets the marker to -1. Other
        // states leave the stream unchanged.
        val audioState = remoteAudioManager.audioState
        when (audioState) {
            MediaState.AudioState.AudioStarted,
            MediaState.AudioState.AudioSilenced -> {
                if (savedVolumeStream == -1) {
                    savedVolumeStream = volumeControlStream
                    volumeControlStream = AudioManager.STREAM_MUSIC
                }
            }
            MediaState.AudioState.AudioStopped -> {
                if (savedVolumeStream != -1) {
                    volumeControlStream = savedVolumeStream
                    savedVolumeStream = -1
                }
            }
            else -> {

            }
        }
    }

    /**
     * ## Fragment events
     */

    override fun onDashboardRequested(fragment: RemoteDesktopFragment) {
        remoteDesktopEngine.openDashboard()
    }

    override fun onExtraKeysRequested(fragment: RemoteDesktopFragment) {
        remoteDesktopHelper.showExtraKeys()
    }

    override fun onDashboardSelected(fragment: TaskSwitcherFragment) {
        hideToolbars()
        remoteDesktopEngine.openDashboard()
    }

    override fun onTaskSwitcherClosed(fragment: TaskSwitcherFragment, isCancelled: Boolean) {
        // The toolbars are closed first. If the switcher was not cancelled and no remote screen
        // exists (the dashboard was showing), the engine is asked to show the desktop.
        hideToolbars()
        if (!isCancelled && desktopFragment == null) {
            remoteDesktopEngine.showDesktop()
        }
    }

    override fun onTaskSwitcherRequested(fragment: RemoteDesktopFragment) {
        // From the remote screen, the helper decides whether the switcher offers the adaptive
        // service. From the dashboard, the flag is always false.
        val landscapeMode = remoteDesktopHelper.isLandscapeMode()
        val adaptiveService = remoteDesktopHelper.isTaskSwitcherAvailable
        val toolbarFragment = TaskSwitcherFragment.newInstance(desktopUri, adaptiveService, landscapeMode)
        showToolbar(toolbarFragment, "TaskSwitcher")
    }

    override fun onTaskSwitcherRequested(fragment: DashboardFragment) {
        val landscapeMode = remoteDesktopHelper.isLandscapeMode()
        val toolbarFragment = TaskSwitcherFragment.newInstance(desktopUri, false, landscapeMode)
        showToolbar(toolbarFragment, "TaskSwitcher")
    }

    /**
     * Acts as a toggle. If a toolbar with the same tag is visible and not being removed, it is
     * only closed. Otherwise existing toolbars are popped and the new one is added with bottom bar
     * animations on the "Toolbars" back stack entry, which hideToolbars pops.
     */
    fun showToolbar(toolbarFragment: Fragment, tag: String) {
        if (stateSaved) return

        val fragmentTV = supportFragmentManager.findFragmentByTag(tag)
        if (fragmentTV?.isVisible == true && !fragmentTV.isRemoving) {
            hideToolbars()
            return
        }
        window.decorView.highlightOff()
        hideToolbars()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(Anims.bottom_bar_in, Anims.bottom_bar_out, 0, 0)
            .add(Ids.view_toolbar_container, toolbarFragment, tag)
            .addToBackStack("Toolbars")
            .commitAllowingStateLoss()
    }

    override fun onCancel(fragment: DesktopReconnectingFragment) {
        router().closeRemoteDesktop(this)
    }

    override fun onMenuRequested(fragment: RemoteDesktopFragment) {
        remoteDesktopHelper.showMenu()
    }

    /**
     * Once the remote screen is shown, the dashboard is removed. If the engine went back to
     * DASHBOARD in the meantime, a new dashboard is shown again.
     */
    override fun onDesktopShown(fragment: RemoteDesktopFragment) {
        if (stateSaved) return

        dashboardFragment?.apply {
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            dashboardFragment = null
        }
        if (remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD) {
            showDashboardFragment()
        }
    }

    override fun onSettingsRequested(fragment: RemoteDesktopFragment) {
        openSettings()
    }

    fun openSettings() {
        router().settingsRouter().openSettings(this)
    }

    override fun onMenuRequested(fragment: DashboardFragment) {
        remoteDesktopHelper.showMenu()
    }

    override fun onMicrophonePermissionRequested(fragment: RemoteDesktopFragment) {
        requestPermissionHelper.requestPermission()
    }

    override fun onDesktopSettingsRequested(fragment: RemoteDesktopFragment) {
        router().settingsRouter().openDesktopSettings(this, desktopUri)
    }

    override fun onLogOffRequested() {
        // The Disconnecting overlay is shown before logOff is requested, so it is already up when
        // the logoff starts.
        analyticsReporter.trackDisconnect(DisconnectTelemetry.Source.LOG_OFF_MENU_ITEM)
        showReconnecting(DesktopReconnectingFragment.ConnectionState.Disconnecting)
        desktopModel.logOff()
    }

    /**
     * ## Configuration Activity
     */

    override fun onAppSelected(view: View, application: AppItem) {
        // Local apps are not opened on the remote side. They become a user message that is handed
        // to the message center.
        PLog.i(TAG, "onApplicationLaunched")
        if (application.kind == AppItem.Kind.LOCAL_APP) {
            launchLocalApp(application)
            analyticsReporter.trackLocalAppLaunch(desktopModel.session().sessionInfo.telemetrySessionId,
                application.app.type)
            return
        }
        // Creates the remote screen fragment without adding it, so it can record the tapped view
        // as its centre point before the engine opens the application.
        ensureDesktopFragment()
        desktopFragment?.updateCenterPoint(view)
        analyticsReporter.trackLaunchSource(AppLaunchTelemetry.Source.DASHBOARD)
        remoteDesktopEngine.openApplication(application.uri, null)
    }

    override fun onHelpRequested(fragment: RemoteDesktopFragment, startPoint: StartPoint, bitmapSource: BitmapSource) {
        feedbackHelper.openHelp(startPoint, bitmapSource)
    }

    override fun showTutorial(fragment: RemoteDesktopFragment) {
        onHelpRequested(fragment, helpStartPoint(), fragment.screenRequest)
    }

    override fun requestScreen(fragment: RemoteDesktopFragment) {
        remoteDesktopEngine.showDesktop()
    }

    override fun onScreenClosed(fragment: RemoteDesktopFragment) {
        remoteDesktopEngine.openDashboard()
    }

    override fun onRemoteDesktopBackPressed(fragment: RemoteDesktopFragment) {
        backPressCallback.handleOnBackPressed()
    }

    override fun onFilesRequested(toolbar: ToolbarController) {
        deviceRepository.openFiles(this)
    }

    override fun onDisconnectRequested(toolbar: ToolbarController) {
        showDisconnectConfirmation()
    }

    /** The local zoom button brings the remote screen back to its centre. */
    override fun onLocalZoomRequested(toolbar: ToolbarController) {
        desktopFragment?.resetScreen()
    }

    /**
     * Uses the remote screen's screenRequest while that screen is visible and falls back to the
     * base source otherwise.
     */
    override fun helpBitmapSource(): BitmapSource {
        val desktopFragment = desktopFragment
        return if (desktopFragment != null && desktopFragment.isVisible) {
            desktopFragment.screenRequest!!
        } else {
            super.helpBitmapSource()
        }
    }

    /**
     * RDP servers always get the RDP remote screen start point. Other servers get RemoteScreen in
     * the DESKTOP engine state and the app launcher start point in every other state.
     */
    override fun helpStartPoint(): StartPoint {
        val serverId = serverModel.serverId
        return when (serverModel.server().connectionInfo.kind) {
            Server.ConnectionInfo.Kind.RDP ->
                StartPoint.RemoteScreenRdp(serverId)
            else -> when (remoteDesktopEngine.getEngineStateId()) {
                RemoteDesktopStateId.DESKTOP -> {
                    StartPoint.RemoteScreen(serverId)
                }
                else -> StartPoint.AppLauncherScreen(serverId)
            }
        }
    }

    /**
     * Reconnect is refused while the desktop is suspended, suspending or already reconnecting, and
     * while a disconnect request is pending.
     */
    override fun canReconnect(): Boolean {
        val state = desktopModel.desktop().connectionInfo.state

        return state != Desktop.ConnectionInfo.State.Suspended &&
                state != Desktop.ConnectionInfo.State.Suspending &&
                state != Desktop.ConnectionInfo.State.Reconnecting &&
                !desktopModel.disconnectRequests().isDisconnectPending()
    }

    /**
     * Builds the activity component from the view model's component and injects this activity.
     * With an empty desktop URI it logs the error and closes the screen.
     */
    override fun onCreateComponent() {
        PLog.i(TAG, "[onCreateComponent]")
        super.onCreateComponent()
        remoteDesktopActivityComponent = remoteDesktopComponentFactory(this)(activityViewModel.component, this)
        remoteDesktopActivityComponent.inject(this)

        if (desktopUri == Uri.EMPTY) {
            PLog.e(TAG, "Failed to initialize")
            router().closeRemoteDesktop(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "[onCreate]")
        super.onCreate(savedInstanceState)
        // Called before setContentView, so setTitle finds no toolbar title view and falls back to
        // the framework title.
        title = serverModel.server().name
        // Stops the window's content from being laid out into the display cutout area.
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        remoteAudioManager.addListener(audioStateListener)

        bindObject(desktopUri)
        setContentView(Layouts.activity_remote_desktop)
        remoteDesktopHelper.onViewCreated(savedInstanceState)
        setupToolbar()

        val supportActionBar = supportActionBar!!
        supportActionBar.setDisplayHomeAsUpEnabled(true)

        var restoredUri: Uri? = null
        val fm = supportFragmentManager

        // After recreation, restores the configuration flag, the overlay reference, the confirm
        // callback of an open disconnect dialog and the URI of the application that was active.
        if (savedInstanceState != null) {
            changingConfigurations = savedInstanceState.getBoolean(
                KEY_IS_CHANGING_CONFIGURATIONS, changingConfigurations)
            reconnectingFragment = fm.findFragmentByTag(TAG_RECONNECTING) as? DesktopReconnectingFragment
            val disconnectDialog = fm.findFragmentByTag(TAG_DISCONNECT_CONFIRMATION_DIALOG) as? DisconnectConfirmationDialog
            if (disconnectDialog != null) {
                setDisconnectDialog(disconnectDialog)
            }
            restoredUri = BundleCompat.getParcelable(savedInstanceState, KEY_CURRENT_ACTIVE_APP_URI, Uri::class.java)
        }

        // Reuses the permission fragment found by tag, or creates one if none exists, so a
        // recreated activity keeps the same helper.
        requestPermissionHelper = DialogRegistry.getOrCreate(fm, TAG_PERMISSION_HELPER) {
            RequestMicrophonePermissionFragment()
        }
        fm.addOnBackStackChangedListener { refreshTaskSwitcher(fm) }
        desktopModel.redirectionPolicy().addObserver(redirectionPolicyListener)
        keyboardTracker = KeyboardTracker(window) { onLayoutChanged() }
        keyboardTracker.start()
        desktopTimer.start()
        // Rebinds fragments that the fragment manager restored, so the show and hide methods see
        // what is already added.
        dashboardFragment = fm.findFragmentByTag("Dashboard") as? DashboardFragment
        desktopFragment = fm.findFragmentByTag("RemoteDesktop") as? RemoteDesktopFragment
        // Only an inactive engine is started. The saved application URI is reopened only if the
        // previous instance did not go down for a configuration change; otherwise the intent's
        // requested application is launched. For example, a recreation with a saved URI and a
        // false flag reopens the saved application.
        if (!remoteDesktopEngine.isActive()) {
            remoteDesktopEngine.start()
            if (!changingConfigurations && restoredUri != null) {
                remoteDesktopEngine.openApplication(restoredUri, null)
            } else {
                launchRequestedApplication()
            }
        }
        // Registered after the engine is started. onResumeFragments also replays the current
        // state, so a state reached before this line is not lost.
        remoteDesktopEngine.stateObservers.addObserver(connectionStateListener)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * When the keyboard appears, open toolbars are closed. Either way, the helper learns the
     * keyboard state.
     */
    private fun onLayoutChanged() {
        if (keyboardTracker.isVisible()) {
            hideToolbars()
        }
        remoteDesktopHelper.setKeyboardVisibleState(keyboardTracker.isVisible())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        PLog.i(TAG, "[onSaveInstanceState] isChangingConfigurations: $changingConfigurations")
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_CHANGING_CONFIGURATIONS, changingConfigurations)
        // Stores the engine's current application URI, which onCreate may reopen on recreation.
        outState.putParcelable(KEY_CURRENT_ACTIVE_APP_URI, remoteDesktopEngine.getAppUri())
    }

    override fun onStart() {
        PLog.i(TAG, "[onStart]")
        super.onStart()
    }

    override fun onStop() {
        PLog.i(TAG, "[onStop]")
        super.onStop()
    }

    override fun onResumeFragments() {
        PLog.i(TAG, "[onResumeFragments]")
        super.onResumeFragments()
        // Replays the current engine state, reapplies the sound and orientation preferences,
        // resumes audio and attaches the listeners that onPause detaches.
        connectionStateListener(remoteDesktopEngine.getEngineStateId())
        applySoundMode()
        applyOrientationMode()
        remoteAudioManager.resume()
        desktopModel.disconnectRequests().addListener(disconnectRequestListener)
        desktopModel.addListener(desktopListener)
    }

    /**
     * The action bar is visible only while the dashboard is visible. The remote screen then
     * updates its own action bar state.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        PLog.i(TAG, "onPrepareOptionsMenu")
        val supportActionBar = supportActionBar!!
        if (isDashboardVisible()) {
            supportActionBar.show()
        } else {
            supportActionBar.hide()
        }
        desktopFragment?.updateActionBar()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {
        PLog.i(TAG, "[onPause]")
        super.onPause()
        // Captured here because onPause runs before onSaveInstanceState, which writes this value
        // into the bundle.
        changingConfigurations = isChangingConfigurations
        // When finishing, audio and the desktop model are released here, earlier than onDestroy.
        if (isFinishing) {
            remoteAudioManager.release()
            desktopReleased = true
            desktopModel.release()
        }
        desktopModel.disconnectRequests().removeListener(disconnectRequestListener)
        desktopModel.removeListener(desktopListener)
    }

    /**
     * Coming back from stop with a disconnected desktop triggers a reconnect, but only when
     * canReconnect allows it and navigation is not moving away.
     */
    override fun onRestart() {
        PLog.i(TAG, "[onRestart]")
        super.onRestart()
        if (Desktop.ConnectionInfo.State.Disconnected == desktopModel.desktop().connectionInfo.state &&
            canReconnect() && !isNavigatingAway()) {
            refreshConnection()
        }
    }

    override fun onDestroy() {
        PLog.i(TAG, "[onDestroy]")
        super.onDestroy()
        remoteDesktopHelper.onViewDestroyed()
        remoteAudioManager.removeListener(audioStateListener)
        // Releases the model only if onPause has not already done so, and only when finishing.
        if (!desktopReleased && isFinishing) {
            desktopModel.release()
        }
        desktopModel.redirectionPolicy().removeObserver(redirectionPolicyListener)
        remoteDesktopEngine.stateObservers.removeObserver(connectionStateListener)
        // A destroy for a configuration change leaves the engine running. The next onCreate sees
        // it active and neither starts it nor reopens an application.
        if (isFinishing) {
            remoteDesktopEngine.stop()
        }
        keyboardTracker.stop()
        desktopTimer.stop()
    }

    /**
     * The menu key goes to a visible remote screen first. The default handling runs only if the
     * screen does not consume it.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (desktopFragment?.isVisible == true) {
                if (desktopFragment?.onMenuKeyPressed() == true) {
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        PLog.i(TAG, "[onOptionsItemSelected]: ${resources.getResourceEntryName(itemId)}")
        return when (itemId) {
            android.R.id.home -> {
                val intent = NavUtils.getParentActivityIntent(this)
                if (intent != null) {
                    // Within the app's own task, and when the launch intent has no action, it
                    // navigates up in place. In every other case the parent stack is rebuilt and
                    // started.
                    if (!NavUtils.shouldUpRecreateTask(this, intent) && this.intent.action == null) {
                        NavUtils.navigateUpTo(this, intent)
                    } else {
                        TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities()
                    }
                    true
                } else {
                    super.onOptionsItemSelected(item)
                }
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * An intent for the current desktop is handled in place: intent replaced, pending disconnect
     * requests reset, toolbars closed, then the requested application launched. An intent for
     * another desktop closes this screen, starts a new activity and marks the application
     * Foreground, then Active.
     */
    override fun onNewIntent(intent: Intent) {
        PLog.i(TAG, "[onNewIntent]: $intent")
        super.onNewIntent(intent)
        val launchData = DesktopLaunchData.parse(this, intent)
        // An unparsable intent is logged and dropped, and the current launch data is kept.
        if(launchData == null) {
            PLog.e(TAG, "Failed to parse the intent: $intent")
            return
        }

        this.launchData = launchData

        val newDesktop = launchData.desktopUri

        PLog.i(TAG, "New desktop: $newDesktop")
        PLog.i(TAG, "Current desktop: $desktopUri")

        if (desktopUri == newDesktop) {
            PLog.i(TAG, "Launching the application in the current activity instance")
            setIntent(intent)
            desktopModel.disconnectRequests().reset()
            hideToolbars()
            launchRequestedApplication()
        } else {
            PLog.i(TAG, "Launching the application in a new activity instance")
            analyticsReporter.trackDisconnect(DisconnectTelemetry.Source.CONNECTION_REPLACED)
            router().closeRemoteDesktop(this)
            startActivity(intent)
            applicationStateTracker().updateApplicationState(Constants_proto.Constants.ApplicationState.Foreground)
            applicationStateTracker().updateApplicationState(Constants_proto.Constants.ApplicationState.Active)
        }
    }

    /**
     * Applies the orientation preference to a copy of the desktop settings and writes it back. A
     * preference value outside the three cases keeps the current mode, but the settings are still
     * written.
     */
    fun applyOrientationMode() {
        val orientationMode = preferences().orientationMode
        val desktopSettings = desktopModel.settings().toBuilder()

        when (orientationMode) {
            Preferences.OrientationMode.AUTO ->
                desktopSettings.setOrientationMode(DesktopSettings.OrientationMode.Auto)
            Preferences.OrientationMode.PORTRAIT ->
                desktopSettings.setOrientationMode(DesktopSettings.OrientationMode.Portrait)
            Preferences.OrientationMode.LANDSCAPE ->
                desktopSettings.setOrientationMode(DesktopSettings.OrientationMode.Landscape)
            else -> {}
        }

        desktopModel.updateSettings(desktopSettings.build())
    }

    /**
     * Works like applyOrientationMode, for the sound preference and the deprecated sound mode
     * field.
     */
    fun applySoundMode() {
        val soundMode = preferences().soundMode
        val desktopSettings = desktopModel.settings().toBuilder()

        when (soundMode) {
            Preferences.SoundMode.MUTE ->
                desktopSettings.setSoundModeDeprecated(DesktopSettings.SoundModeDeprecated.Mute)
            Preferences.SoundMode.PLAY_ON_CLIENT ->
                desktopSettings.setSoundModeDeprecated(DesktopSettings.SoundModeDeprecated.PlayOnClient)
            Preferences.SoundMode.PLAY_ON_HOST ->
                desktopSettings.setSoundModeDeprecated(DesktopSettings.SoundModeDeprecated.PlayOnHost)
            else -> {}
        }

        desktopModel.updateSettings(desktopSettings.build())
    }

    /**
     * When the layout has a toolbar title view, the framework title is cleared and the text goes
     * to that view. Without one, the title is set normally.
     */
    override fun setTitle(title: CharSequence) {
        val toolbarTitleView = findViewById<TextView>(Ids.toolbar_title)
        if (toolbarTitleView != null) {
            super.setTitle(null)
            toolbarTitleView.text = title
        } else {
            super.setTitle(title)
        }
    }

    /**
     * Parsed form of a launch intent: the desktop, the optional application and its arguments, and
     * where the launch came from.
     */
    class DesktopLaunchData private constructor(
        val desktopUri: Uri,
        val appArgs: String?,
        val applicationUriOrNull: Uri?,
        val navigationSource: Navigator.Source)  {

        /**
         * Desktop-only launch, with no application URI and no arguments.
         */
        private constructor(desktopUri: Uri, navigationSource: Navigator.Source) : this(desktopUri, null, null,
            navigationSource)

        fun hasApplication(): Boolean = applicationUriOrNull != null

        /**
         * Throws NullPointerException when there is no application, so read it only after
         * hasApplication returns true.
         */
        val applicationUri: Uri
            get() = applicationUriOrNull!!

        companion object {
            /**
             * Requires a data URI. The MIME type picks the form: an application type resolves the
             * owning desktop URI in the desktops scope and reads the arguments, TYPE_DESKTOP uses
             * the URI as the desktop, and any other type gives null. A missing source extra
             * defaults to ServersList.
             */
            fun parse(context: Context, intent: Intent): DesktopLaunchData? {
                val objectUri: Uri = intent.data ?: kotlin.run {
                    PLog.e(TAG, "Null object URI")
                    return null
                }

                val objectType = intent.type
                val mimeTypes = MimeTypes
                // API 33 and later use the typed getSerializableExtra overload. Older versions use
                // the untyped call with a safe cast, which gives null on a wrong type.
                val navigationSource: Navigator.Source = (if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(EXTRA_NAVIGATION_SOURCE, Navigator.Source::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_NAVIGATION_SOURCE) as? Navigator.Source
                }) ?: Navigator.Source.ServersList

                val launchData: DesktopLaunchData?

                when (objectType) {
                    mimeTypes.applicationType() -> {
                        val desktopUri = RemoteClientLocator.from(context).getRemoteClient2().resolveUrl(ServerUtils.SCOPE_DESKTOPS, objectUri)
                        val appArgs = intent.getStringExtra(EXTRA_APP_ARGS)
                        launchData = DesktopLaunchData(desktopUri, appArgs, objectUri, navigationSource)
                    }
                    TYPE_DESKTOP -> {
                        launchData = DesktopLaunchData(objectUri, navigationSource)
                    }
                    else -> {
                        PLog.e(TAG, "Illegal MIME-type: $objectType")
                        launchData = null
                    }
                }

                return launchData
            }
        }
    }

    /**
     * Each call enqueues a new user message with a random UUID as its ID, an Ok action and the
     * local application's name and URL as its extension.
     */
    fun launchLocalApp(application: AppItem) {
        val localApp = LocalAppInfo.newBuilder()
            .setName(application.name)
            .setUrl(application.app.localAppUrl)
            .build()
        val message = UserMessage.newBuilder()
            .setUserMessageId(UUID.randomUUID().toString())
            .addUserActions(UserMessage.Action.Ok)
            .setExtension(UserMessage_proto.localAppInfo, localApp)
            .build()
        userMessageCenter().enqueueUserMessage(message)
    }

    companion object {
        private const val TAG = "RemoteDesktopActivity"
        private const val TYPE_DESKTOP = "vnd.android.cursor.item/vnd.com.parallels.access.desktop"
        private const val EXTRA_NAVIGATION_SOURCE = "com.seltevio.access.intent.extra.EXTRA_NAVIGATION_SOURCE"
        private const val EXTRA_APP_ARGS = "com.seltevio.access.intent.extra.EXTRA_APP_ARGS"
        private const val KEY_IS_CHANGING_CONFIGURATIONS = "RemoteDesktopActivity.IS_CHANGING_CONFIGURATIONS"
        private const val KEY_CURRENT_ACTIVE_APP_URI = "RemoteDesktopActivity.KEY_CURRENT_ACTIVE_APP_URI"
        private const val TAG_RECONNECTING = "RemoteDesktopActivity.TAG_RECONNECTING"
        private const val TAG_DISCONNECT_CONFIRMATION_DIALOG = "RemoteDesktopActivity.TAG_DISCONNECT_CONFIRMATION_DIALOG"
        private const val TAG_PERMISSION_HELPER = "RemoteDesktopActivity.TAG_PERMISSION_HELPER"
        private const val TAG_REDIRECTION_POLICY_APPLIED = "RemoteDesktopActivity.TAG_REDIRECTION_POLICY_APPLIED"

        /**
         * Copies the given intent, retargets it at this activity and adds the navigation source.
         */
        fun createIntent(context: Context, newIntent: Intent?, navigationSource: Navigator.Source): Intent {
            val intent = Intent(newIntent).setClass(context, RemoteDesktopActivity::class.java)
            intent.putExtra(EXTRA_NAVIGATION_SOURCE, navigationSource)
            return intent
        }

        /**
         * The URI's scope picks the MIME type that parse later reads back. Desktop URIs get
         * TYPE_DESKTOP, application URIs get the application type plus their arguments, and any
         * other scope throws IllegalArgumentException.
         */
        fun createDesktopIntent(context: Context, uri: Uri, appArgs: String?, navigationSource: Navigator.Source): Intent =
            Intent(context, RemoteDesktopActivity::class.java).apply {
                val scope = RemoteClientLocator.from(context).getRemoteClient2().scopeOf(uri)
                putExtra(EXTRA_NAVIGATION_SOURCE, navigationSource)
                val mimeType: String = when (scope) {
                    ServerUtils.SCOPE_DESKTOPS -> TYPE_DESKTOP
                    Constants_proto.Constants.getDefaultInstance().scopeApps -> {
                        val applicationType = MimeTypes.applicationType()
                        putExtra(EXTRA_APP_ARGS, appArgs)
                        applicationType
                    }
                    else -> throw IllegalArgumentException("Unsupported scope \"$scope\" of URI $uri")
                }

                setDataAndType(uri, mimeType)
            }
    }
}
