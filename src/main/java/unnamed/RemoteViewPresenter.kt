package unnamed

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment
import com.seltevio.access.ui.remote.desktop.RemoteDesktopViewController
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent

/**
 * The primary fragment's remote video view: input reaches the desktop while the fragment shows; a
 * hidden, paused or stopped fragment lets go of the mouse buttons it held.
 */
class RemoteViewPresenter(
    private val controller: RemoteDesktopViewController,
    private val remoteTools: RemoteTools,
    private val inputHandlerContext: InputHandlerContext,
) : RemoteVideoView {

    override fun attachRenderer(fragment: RemoteDesktopFragment) {
        setActive(!fragment.isHidden)
        controller.updateSystemUiInsets(false)
    }

    override fun setActive(active: Boolean) {
        inputHandlerContext.isEnabled = active
        if (!active) {
            remoteTools.mouse.release(MouseEvent.Button.values().toSet())
        }
    }

    override fun release() = setActive(false)
}
