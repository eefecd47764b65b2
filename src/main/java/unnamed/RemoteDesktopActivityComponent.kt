package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.seltevio.access.analytics.TelemetryHelper
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.desktop.PrimaryRemoteDesktopFragment
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment
import com.seltevio.access.ui.remote.desktop.RemoteDesktopViewController
import com.seltevio.access.ui.remote.desktop.ToolbarController
import com.seltevio.ras.entities.ConnectionSettings

/**
 * The remote desktop screen's component: the view model's engine and desktop model, the desktop's
 * server (kept up to date from the client settings), the audio manager and the screen's helper.
 */
class RemoteDesktopActivityComponent(
    private val parent: RemoteComponent,
    private val clientSettingsModel: ClientSettingsModel,
    private val remoteAudioManager: RemoteAudioManager,
    private val telemetryHelper: TelemetryHelper,
) : BaseComponent {
    fun inject(activity: RemoteDesktopActivity) {
        val serverId = UrlRouter.idOf(parent.desktopUri, "serverId").orEmpty()
        val serverModel = ServerModel(clientSettingsModel.getSettingsState().replayCache.lastOrNull()?.findConnection(serverId)
            ?: ConnectionSettings(serverId = serverId))
        activity.desktopUri = parent.desktopUri
        activity.desktopModel = parent.desktopModel
        activity.serverModel = serverModel
        activity.remoteDesktopEngine = parent.remoteDesktopEngine
        activity.remoteAudioManager = remoteAudioManager
        activity.telemetryHelper = telemetryHelper
        val app = AppComponentHolder.from(activity)
        activity.remoteDesktopHelper = RemoteDesktopFactory.newInstance(activity, app.getNotifier(),
            RemoteClientLocator.from(activity).getRemoteClient2().getService(RemoteClient::class.java), app.getHostInfo(), clientSettingsModel,
            parent.remoteDesktopEngine, app.getCoreStore(), app.getClipboardState(), app.getDrawerState(), parent.desktopUri)
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            clientSettingsModel.getSettingsState().collect { settings ->
                val connectionSettings = settings.findConnection(serverId)
                if (connectionSettings != null) serverModel.update(connectionSettings) else serverModel.deleted = true
            }
        }
    }
}

/**
 * The session fragment's component: the screen's desktop model and engine, its clipboard, keyboard
 * and toolbar, the activity as the fragment's and toolbar's listener.
 */
class RemoteDesktopFragmentComponent(private val activity: RemoteDesktopActivity) : BaseComponent {
    private val app = AppComponentHolder.from(activity)
    private val remoteClientObject = RemoteClientLocator.from(activity).getRemoteClient2()
    private val remoteClient = remoteClientObject.getService(RemoteClient::class.java)

    fun inject(fragment: PrimaryRemoteDesktopFragment) {
        fragment.keyboardInputHelper = injectDesktop(fragment)
    }

    /** The session on the external display: its view goes into the display's overlay. */
    fun inject(fragment: SecondaryRemoteDesktopFragment) {
        injectDesktop(fragment)
        fragment.deXViewHelper = app.getDeviceList()
    }

    /** The desktop, its clipboard, input and toolbar; gives the toolbar's keyboard. */
    private fun injectDesktop(fragment: RemoteDesktopFragment): KeyboardInputHelper {
        val desktopModel = activity.desktopModel
        fragment.deviceProfile = app.getSettingsReader()
        fragment.remoteClient = remoteClient
        fragment.streamUris = remoteClientObject
        fragment.remoteSession = desktopModel
        fragment.eventHub = desktopModel.getEvents()
        fragment.desktopStatus = RemoteClipboard(activity, remoteClient, remoteClientObject, app.getClipboardManager())
        fragment.sessionHelper = activity.remoteDesktopEngine
        fragment.mInputHandlerContext = InputHandlerContext(desktopModel)
        fragment.inputHandler = activity.remoteDesktopHelper as RasRemoteDesktopHelper
        val keyboardInputHelper = KeyboardInputHelper(fragment, app.getSettingsReader(), desktopModel, remoteClient, remoteClientObject)
        fragment.overlayController = ToolbarController(fragment, fragment.inputHandler, keyboardInputHelper,
            app.getHostInfo(), activity, desktopModel)
        return keyboardInputHelper
    }

    fun injectViewController(controller: RemoteDesktopViewController) {
        controller.preferences = app.getSettingsReader() as AppPreferences
        controller.desktopModel = activity.desktopModel
        controller.remoteTools = activity.desktopModel.getEvents()
        controller.remoteScreenResolutionHandler = app.getDesktopController()
    }
}

/** Makes the remote desktop screen's component on its view model's. */
fun remoteDesktopComponentFactory(context: Context): (RemoteComponent, RemoteDesktopActivity) -> RemoteDesktopActivityComponent =
    { parent, activity ->
        AppComponents.from(context).getRemoteDesktopActivityComponent().create(parent, activity) as RemoteDesktopActivityComponent
    }
