package unnamed

import android.net.Uri
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteViewModel

/**
 * What the remote desktop screen keeps across its recreations (its view model's component): the
 * desktop's engine, on the screen's navigation engine, and through it the desktop's session model.
 */
class RemoteComponent(
    val desktopUri: Uri,
    navigationComponent: NavigationViewModelComponent,
    remoteClientObject: RemoteClient2,
    connectionManager: ConnectionManager,
    analytics: AnalyticsActionListeners,
    remoteClientModel: RemoteClientModel,
    private val thumbnailProvider: ThumbnailProvider,
) : BaseComponent {
    val remoteDesktopEngine: RemoteDesktopEngine = ClientFactory.create(desktopUri,
        remoteClientObject.getService(RemoteClient::class.java), remoteClientObject, connectionManager,
        navigationComponent.contextController, analytics, remoteClientModel)

    val desktopModel: DesktopSession get() = remoteDesktopEngine.desktopModel

    fun inject(viewModel: RemoteViewModel) {
        viewModel.activeAppLogger = ActiveAppLogger(desktopModel)
        viewModel.windowThumbnailManager = thumbnailProvider
    }
}
