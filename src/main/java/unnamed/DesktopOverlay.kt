package unnamed

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView

/** A layer the renderer draws over the session's video (pointer, caret, selection). */
interface DesktopOverlay {
    fun getView(): RemoteDesktopView
    fun getLayer(): Int
    /** Follows the view's new scroll and scale. */
    fun update()
    fun invalidate()
}
