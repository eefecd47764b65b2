package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.seltevio.access.analytics.TelemetryHelper
import com.seltevio.access.ui.remote.RemoteDesktopActivity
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
        val serverId = parent.desktopUri.getQueryParameter("serverId").orEmpty()
        val serverModel = ServerModel(clientSettingsModel.getSettingsState().replayCache.lastOrNull()?.findConnection(serverId)
            ?: ConnectionSettings(serverId = serverId))
        activity.desktopUri = parent.desktopUri
        activity.desktopModel = parent.desktopModel
        activity.serverModel = serverModel
        activity.remoteDesktopEngine = parent.remoteDesktopEngine
        activity.remoteAudioManager = remoteAudioManager
        activity.telemetryHelper = telemetryHelper
        activity.remoteDesktopHelper = RemoteDesktopHelperImpl(activity) { serverModel.server() }
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            clientSettingsModel.getSettingsState().collect { settings ->
                val connectionSettings = settings.findConnection(serverId)
                if (connectionSettings != null) serverModel.update(connectionSettings) else serverModel.deleted = true
            }
        }
    }
}

/** Makes the remote desktop screen's component on its view model's. */
fun remoteDesktopComponentFactory(context: Context): (RemoteComponent, RemoteDesktopActivity) -> RemoteDesktopActivityComponent =
    { parent, activity ->
        AppComponents.from(context).getRemoteDesktopActivityComponent().create(parent, activity) as RemoteDesktopActivityComponent
    }
