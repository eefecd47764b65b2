package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

/** A desktop model listener that ignores every event; subclasses override the ones they need. */
open class ModelListenerAdapter : ModelProvider2.Listener {
    override fun onModelAttached(desktopModel: ModelProvider2) = Unit
    override fun onDesktopAdded(desktop: Desktop) = Unit
    override fun onDesktopUpdated(desktop: Desktop) = Unit
    override fun onModelDetached(desktopModel: ModelProvider2) = Unit
}
