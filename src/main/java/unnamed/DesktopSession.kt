package unnamed

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.dashboard.DashboardAppsModel
import com.seltevio.access.ui.remote.dashboard.FavoriteApplications
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState
import com.seltevio.access.utils.protobuffers.Window_proto.Window

/**
 * The open session of one desktop as the session screen sees it (the first commit's DesktopModel.java
 * in the form its callers use): the desktop and its settings, session state and active window as the
 * core sends them, its disconnect requests and redirection policy, and its dashboard.
 */
class DesktopSession(
    private val client: RemoteClient,
    private val remoteClientObject: RemoteClient2,
    desktop: Desktop,
    private val onRelease: (DesktopSession) -> Unit,
) : ModelProvider2 {
    override var desktop: Desktop = desktop
        private set
    var settings: DesktopSettings = DesktopSettings.getDefaultInstance()
        private set
    var sessionInfo: SessionState = SessionState.getDefaultInstance()
        private set
    private var activeWindow: Window = Window.getDefaultInstance()
    private var deleted = false
    private val listeners = ObserverList<ModelProvider2.Listener>()
    private val disconnectRequests = DisconnectRequestHandler(remoteClientObject)
    private val redirectionPolicy: RedirectionPolicyMonitor = RedirectionPolicyAppliedMonitor(remoteClientObject)
    override val dashboardModel = DashboardAppsModel(client, remoteClientObject)
    override val dashboardController = FavoriteApplications(client, remoteClientObject, dashboardModel)
    private val tasks = TaskCollection(remoteClientObject)
    private val tools: RemoteTools = RemoteToolsImpl(client, false)
    private val keypad = QuickpadActions(client, remoteClientObject)

    init {
        remoteClientObject.registerListener(this)
        disconnectRequests.start()
        redirectionPolicy.start()
        dashboardModel.registerObserver()
        dashboardController.registerObserver()
        tasks.notifyDataSetChanged()
        tools.start()
        keypad.start()
        propagateDesktop()
        // The desktop as the core has it now; later changes come as events.
        requestFromCore(desktop) { onDesktopChanged(it) }
        // So is its quickpad: it comes once, and may have come while the servers screen connected, before this model listened.
        requestFromCore(Quickpad.newBuilder().setServerId(desktop.serverId).setDesktopId(desktop.desktopId).build()) { keypad.onQuickpadAdded(it) }
        // So are its settings (the input mode the session screen follows; changes to them are this desktop's only once they are known).
        requestFromCore(DesktopSettings.newBuilder().setServerId(desktop.serverId).setDesktopId(desktop.desktopId).build()) { onDesktopSettingsChanged(it) }
    }

    /** The core's current copy of [message]'s object, handed to [apply] when the core has one. */
    private fun <T : AbstractMessage> requestFromCore(message: T, apply: (T) -> Unit) =
        remoteClientObject.request(remoteClientObject.toUri(message), message.javaClass, object : ResultCallback<T?> {
            override fun onResult(result: T?) {
                if (result != null) apply(result)
            }
        })

    fun desktop(): Desktop = desktop
    fun settings(): DesktopSettings = settings
    fun session(): DesktopSession = this
    fun activeApp(): Window = activeWindow
    fun apps(): DashboardAppsModel = dashboardModel
    fun isDeleted(): Boolean = deleted
    fun disconnectRequests(): DisconnectRequestHandler = disconnectRequests
    fun redirectionPolicy(): RedirectionPolicyMonitor = redirectionPolicy
    /** The session's open windows, grouped by application. */
    val windows: List<Task> get() = tasks

    /** The local copy merges the new fields; the core gets the argument. */
    fun updateSettings(settings: DesktopSettings) {
        this.settings = this.settings.toBuilder().mergeFrom(settings).build()
        client.setDesktopSettings(desktop, settings)
    }

    /** A failed log-off falls back to closing the desktop's context. */
    fun logOff() {
        if (!desktop.isValid() || isDisconnected()) return
        Futures.addCallback(client.logOff(desktop), object : FutureCallback<Void?> {
            override fun onSuccess(result: Void?) = Logger.debug(TAG, "logOff: onSuccess")

            override fun onFailure(t: Throwable) {
                Logger.error(TAG, "logOff: onFailure", t)
                client.collapseContext(remoteClientObject.resolveUrl(scopeServers, remoteClientObject.toUri(desktop)).toString(), null)
            }
        }, MainThreadExecutor)
    }

    /** Closes the desktop's context in the core (its servers-scope URL); nothing when already disconnected. */
    fun disconnect() {
        if (!desktop.isValid() || isDisconnected()) return
        client.collapseContext(remoteClientObject.resolveUrl(scopeServers, remoteClientObject.toUri(desktop)).toString(), null)
    }

    fun isDisconnected(): Boolean = desktop.connectionInfo.state == Desktop.ConnectionInfo.State.Disconnected ||
        desktop.connectionInfo.state == Desktop.ConnectionInfo.State.Disconnecting

    /** Stops listening to the core; the desktop is no longer found by its id. */
    fun release() {
        remoteClientObject.unregisterListener(this)
        disconnectRequests.stop()
        redirectionPolicy.stop()
        dashboardModel.unregisterObserver()
        dashboardController.unregisterObserver()
        tasks.reset()
        tools.stop()
        keypad.stop()
        onRelease(this)
    }

    override fun getDashboardItem(id: String): AppItem? =
        if (dashboardModel.dashboardId == id) dashboardModel.getApp(id) else dashboardController.getApp(id)

    override fun getDesktops(): DesktopList = tasks

    override fun getEvents(): RemoteTools = tools

    override fun getClient(): KeypadActions = keypad

    override fun addListener(listener: ModelProvider2.Listener) {
        listeners.add(listener)
        listener.onModelAttached(this)
        // A known desktop is heard added, then updated (DesktopModel's order): the clipboard, video and keyboard take it there.
        if (desktop.isValid()) listener.onDesktopAdded(desktop)
        listener.onDesktopUpdated(desktop)
    }

    override fun removeListener(listener: ModelProvider2.Listener) {
        if (listeners.remove(listener)) listener.onModelDetached(this)
    }

    @DataEvent("DataAdded")
    fun onDesktopAdded(desktop: Desktop) = onDesktopChanged(desktop)

    @DataEvent("DataChanged")
    fun onDesktopChanged(desktop: Desktop) {
        if (desktop.desktopId != this.desktop.desktopId) return
        this.desktop = desktop
        propagateDesktop()
    }

    @DataEvent("DataRemoved")
    fun onDesktopRemoved(desktop: Desktop) {
        if (desktop.desktopId != this.desktop.desktopId) return
        deleted = true
        listeners.snapshot().forEach { it.onDesktopModelUpdated(this) }
    }

    @DataEvent("DataAdded")
    fun onDesktopSettingsAdded(settings: DesktopSettings) = onDesktopSettingsChanged(settings)

    @DataEvent("DataChanged")
    fun onDesktopSettingsChanged(settings: DesktopSettings) {
        if (!desktop.isDesktopSettingsOfDesktop(settings)) return
        this.settings = settings
        listeners.snapshot().forEach { it.onDesktopModelUpdated(this) }
    }

    @DataEvent("DataAdded")
    fun onSessionStateAdded(state: SessionState) = onSessionStateChanged(state)

    @DataEvent("DataChanged")
    fun onSessionStateChanged(state: SessionState) {
        if (desktop.isSessionStateOfDesktop(state)) sessionInfo = state
    }

    @RemoteEvent("ActiveWindowChanged")
    fun onActiveWindowChanged(window: Window) {
        if (!desktop.isWindowOfDesktop(window) || activeWindow == window) return
        activeWindow = window
        listeners.snapshot().forEach { it.onDesktopModelUpdated(this) }
    }

    private fun propagateDesktop() {
        dashboardModel.desktop = desktop
        dashboardController.desktop = desktop
        tasks.desktop = desktop
        tools.setDesktop(desktop)
        keypad.desktop = desktop
        disconnectRequests.desktop = desktop
        listeners.snapshot().forEach { it.onDesktopUpdated(desktop) }
    }

    private companion object {
        const val TAG = "DesktopSession"
    }
}
