package unnamed

import android.net.Uri
import com.google.common.util.concurrent.MoreExecutors
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.ras.entities.DisplayCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The core's state the screens share: the images it has fetched and the models of the open desktops. */
class RemoteClientModelImpl(
    override val imageCache: RemoteImageSource,
    private val remoteClientObject: RemoteClient2,
) : RemoteClientModel {
    private val desktops = CopyOnWriteArrayList<ModelProvider2>()

    /** The core's defaults once it has sent them; the built-in limits (and no video modes) until then. */
    @Volatile
    override var displayDefaults = DisplayCapabilities()
        private set

    init {
        val request = remoteClientObject.getService(RemoteClient::class.java).getDefaultValues()
        request.addListener({ runCatching { displayDefaults = request.get() } }, MoreExecutors.directExecutor())
    }

    /** The URI names the desktop by its ids (rc://desktop/servers/S/desktops/D); the core fills in the rest. */
    @Synchronized
    override fun get(desktopUri: Uri): DesktopSession {
        val desktopId = UrlRouter.idOf(desktopUri, "desktopId").orEmpty()
        (findDesktop(desktopId) as? DesktopSession)?.let { return it }
        val desktop = Desktop.newBuilder().setServerId(UrlRouter.idOf(desktopUri, "serverId").orEmpty()).setDesktopId(desktopId).build()
        return DesktopSession(remoteClientObject.getService(RemoteClient::class.java), remoteClientObject, desktop, ::removeDesktop)
            .also(::addDesktop)
            .also { it.addListener(DesktopChanges(desktopUri, it)) }
    }

    private val listeners = ObserverList<RemoteClientModel.Listener>()

    override fun addListener(listener: RemoteClientModel.Listener) {
        listeners.add(listener)
    }

    /** Tells the listeners each change of the desktop of one session model. */
    private inner class DesktopChanges(private val desktopUri: Uri, private val session: DesktopSession) : ModelProvider2.Listener {
        override fun onModelAttached(desktopModel: ModelProvider2) = Unit

        override fun onDesktopAdded(desktop: Desktop) = Unit

        override fun onDesktopUpdated(desktop: Desktop) =
            listeners.snapshot().forEach { it.onDesktopModelChanged(this@RemoteClientModelImpl, desktopUri, session) }

        override fun onModelDetached(desktopModel: ModelProvider2) = Unit
    }

    override fun findDesktop(desktopId: String): ModelProvider2? = desktops.firstOrNull { it.desktop.desktopId == desktopId }

    /** A desktop's model is found from the time its session opens until it closes. */
    fun addDesktop(desktopModel: ModelProvider2) {
        desktops.addIfAbsent(desktopModel)
    }

    fun removeDesktop(desktopModel: ModelProvider2) {
        desktops.remove(desktopModel)
    }
}
