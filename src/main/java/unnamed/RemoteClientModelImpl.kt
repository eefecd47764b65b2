package unnamed

import android.net.Uri
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import java.util.concurrent.CopyOnWriteArrayList

/** The core's state the screens share: the images it has fetched and the models of the open desktops. */
class RemoteClientModelImpl(
    override val imageCache: RemoteImageSource,
    private val remoteClientObject: RemoteClient2,
) : RemoteClientModel {
    private val desktops = CopyOnWriteArrayList<ModelProvider2>()

    /** The URI names the desktop by its ids (rc://desktop?serverId=..&desktopId=..); the core fills in the rest. */
    @Synchronized
    override fun get(desktopUri: Uri): DesktopSession {
        val desktopId = desktopUri.getQueryParameter("desktopId").orEmpty()
        (findDesktop(desktopId) as? DesktopSession)?.let { return it }
        val desktop = Desktop.newBuilder().setServerId(desktopUri.getQueryParameter("serverId").orEmpty()).setDesktopId(desktopId).build()
        return DesktopSession(remoteClientObject.getService(RemoteClient::class.java), remoteClientObject, desktop, ::removeDesktop)
            .also(::addDesktop)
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
