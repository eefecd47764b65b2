package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The core's state the screens share: the images it has fetched and the models of the open desktops. */
class RemoteClientModelImpl(override val imageCache: RemoteImageSource) : RemoteClientModel {
    private val desktops = CopyOnWriteArrayList<ModelProvider2>()

    override fun findDesktop(desktopId: String): ModelProvider2? = desktops.firstOrNull { it.desktop.desktopId == desktopId }

    /** A desktop's model is found from the time its session opens until it closes. */
    fun addDesktop(desktopModel: ModelProvider2) {
        desktops.addIfAbsent(desktopModel)
    }

    fun removeDesktop(desktopModel: ModelProvider2) {
        desktops.remove(desktopModel)
    }
}
