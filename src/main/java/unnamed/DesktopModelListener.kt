/*
 * A ModelProvider2.Listener whose four callbacks do nothing, so subclasses override only the
 * attach, add, update or detach events they need.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

open class DesktopModelListener : ModelProvider2.Listener {
    override fun onModelAttached(desktopModel: ModelProvider2) {}
    override fun onDesktopAdded(desktop: Desktop) {}
    override fun onDesktopUpdated(desktop: Desktop) {}
    override fun onModelDetached(desktopModel: ModelProvider2) {}
}
