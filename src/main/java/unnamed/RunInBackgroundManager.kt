/*
 * Tracks connected desktop sessions and reacts to the app moving between background and
 * foreground. On background it reports Inactive and then Background to the remote client. If any
 * desktop is connected, it also starts the service and schedules a delayed disconnect on the main
 * looper. On foreground it reports Foreground and then Active, cancels that timer and stops the
 * service. When the timer fires, the app is suspended if no desktop remains; otherwise each
 * connected desktop is asked to disconnect. Memory-trim callbacks clear the icon and thumbnail
 * caches.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks2
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.ConnectionSettingsAnalytics
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Constants_proto

/**
 * Run in the Background Logic
 * This class listens to application and remote client events, in order to suspend the application
 * or disconnect desktops after the app has stayed in the background.
 */
internal class RunInBackgroundManager(
    application: Application,
    remoteClientModel: RemoteClientModel,
    private val preferences: KeyboardSettings,
    private val serviceManager: ServiceManager,
    private val telemetryHelper: AnalyticsActionListeners,
    private val rcc: RemoteClient,
    private val applicationIconManager: ApplicationIconManager,
    private val windowThumbnailManager: ThumbnailProvider,
    uiLifecycleWatcher: UiLifecycleWatcher
) : RunInBackgroundLogic, RemoteClientModel.Listener {
    /**
     * Only the timer sets this, and only a return to the foreground clears it. tryDisconnect acts
     * only while it is true.
     */
    private var pendingDisconnect = false
    private val connectedDesktops = mutableSetOf<DesktopSession>()
    /**
     * The handler is bound to the main looper, so the delayed disconnect always runs on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val disconnectRunnable = Runnable {
        pendingDisconnect = true
        tryDisconnect()
    }

    init {
        remoteClientModel.addListener(this)
        uiLifecycleWatcher.addListener(object : UiLifecycleWatcher.Listener {
            override fun onAppBackground() {
                handleAppInBackground()
            }

            override fun onAppForeground() {
                handleAppInForeground()
            }
        })

        application.registerComponentCallbacks(object : ComponentCallbacksAdapter {
            override fun onTrimMemory(level: Int) {
                Logger.debug(TAG, "onTrimMemory $level")
                // The icon cache is cleared at any level above UI_HIDDEN, or at exactly UI_HIDDEN
                // when no desktop is connected. The thumbnail cache is cleared on every trim call.
                if (level > ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
                    level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && connectedDesktops.isEmpty()
                ) {
                    applicationIconManager.clearCache()
                }
                windowThumbnailManager.clearCache()
            }
        })
    }

    override fun onDesktopModelChanged(
        model: RemoteClientModel,
        desktopUri: Uri,
        desktopModel: DesktopSession
    ) {
        // Because this is a set, adding a session that is already present or removing one that is
        // absent leaves it unchanged; matching depends on DesktopSession equality.
        if (desktopModel.isDisconnected()) {
            connectedDesktops -= desktopModel
        } else {
            connectedDesktops += desktopModel
        }
        // When the last desktop leaves, any pending disconnect timer is cancelled and the service
        // is stopped.
        if (connectedDesktops.isEmpty()) {
            handler.removeCallbacks(disconnectRunnable)
            serviceManager.stop()
        }
    }

    fun doDisconnect() {
        Logger.info(TAG, "doDisconnect")
        telemetryHelper.connectionSettingsActions.track(ConnectionSettingsAnalytics.Action.RUN_IN_BACKGROUND_TIME_OUT)
        val hasFullModeConnectedDesktop = !connectedDesktops.isEmpty()
        Logger.info(TAG, "hasFullModeConnectedDesktop = $hasFullModeConnectedDesktop")
        if (!hasFullModeConnectedDesktop) {
            rcc.updateApplicationState(
                Constants_proto.Constants.ApplicationState.Suspended
            )
            serviceManager.stop()
        } else {
            for (desktop in connectedDesktops) {
                desktop.disconnect()
            }
        }
    }

    fun handleAppInBackground() {
        Logger.info(TAG, "handleAppInBackground, has ${connectedDesktops.size} connected desktops")
        rcc.updateApplicationState(Constants_proto.Constants.ApplicationState.Inactive)
        rcc.updateApplicationState(Constants_proto.Constants.ApplicationState.Background)
        if (!connectedDesktops.isEmpty()) {
            val timeout: Long = preferences.runInBackgroundTimeout()
            serviceManager.start()
            // A negative timeout schedules no timer, so desktops stay connected in the background.
            // A timeout of 0 posts the disconnect for the next pass of the main looper.
            if (timeout >= 0) {
                handler.postDelayed(disconnectRunnable, timeout)
            }
        }
    }

    fun handleAppInForeground() {
        Logger.info(TAG, "handleAppInForeground")
        rcc.updateApplicationState(Constants_proto.Constants.ApplicationState.Foreground)
        rcc.updateApplicationState(Constants_proto.Constants.ApplicationState.Active)
        pendingDisconnect = false
        handler.removeCallbacks(disconnectRunnable)
        serviceManager.stop()
    }

    fun tryDisconnect() {
        Logger.info(TAG, "tryDisconnect: $pendingDisconnect")
        if (pendingDisconnect) {
            doDisconnect()
        }
    }

    companion object {
        private const val TAG = "RunInBackgroundLogic"
    }
}
