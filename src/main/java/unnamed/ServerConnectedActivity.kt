package unnamed

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.toConnection
import kotlinx.coroutines.launch

/**
 * A screen bound to one object of a connected server (a desktop): it keeps that object's context
 * open through the navigation engine, shows a connection error with a reconnect, and routes to the
 * screens around it.
 */
abstract class ServerConnectedActivity : NavigationActivity() {
    private var objectUri: Uri = Uri.EMPTY
    private val router = Router()

    /** After onSaveInstanceState no fragment may be added or removed. */
    val stateSaved: Boolean get() = supportFragmentManager.isStateSaved

    override val startPoint: StartPoint get() = helpStartPoint()

    abstract fun helpStartPoint(): StartPoint

    open fun helpBitmapSource(): BitmapSource = createUiContext()

    open fun canReconnect(): Boolean = true

    /** Builds and injects the screen's own component, before onCreate. */
    open fun onCreateComponent() {}

    override fun onPreCreate() {
        super.onPreCreate()
        onCreateComponent()
    }

    fun bindObject(uri: Uri) {
        objectUri = uri
        setContextUri(uri)
    }

    fun navigationEngine(): ContextController = navigationState

    fun objectStore(): RemoteClient2 = powerState

    fun preferences(): KeyboardSettings = sessionStore

    fun userMessageCenter(): UserMessagesMonitor = windowState

    fun applicationStateTracker(): RemoteClient = remoteClient

    /** Opens the object's context again, unless a reconnect is not allowed now. */
    fun refreshConnection() {
        if (canReconnect()) navigateToContextUri()
    }

    fun showConnectionError(server: Server, message: String, reconnect: Boolean) =
        showReconnectErrorDialog(server.toConnection(), message, reconnect)

    fun hideError() = dismissReconnectErrorDialog()

    fun router(): Router = router

    inner class Router {
        fun closeRemoteDesktop(activity: Activity) = deviceRepository.exitDesktop(activity)

        fun disconnectRouter() = this

        /** Closes the desktop's context at the core; the session ends. */
        fun disconnect(activity: Activity) = navigationState.collapse(objectUri)

        fun showDisconnectReason(activity: Activity, request: DisconnectRequest) =
            deviceRepository.feedbackHelper.showDisconnectMessage(activity, request)

        fun settingsRouter() = this

        fun openSettings(activity: Activity) = deviceRepository.openSettings(activity)

        fun openDesktopSettings(activity: Activity, desktopUri: Uri) {
            lifecycleScope.launch {
                val connection = powerState.awaitConnection(powerState.resolveUrl(scopeServers, desktopUri))
                deviceRepository.openDesktopSettings(activity, desktopUri, connection)
            }
        }
    }
}
