package unnamed

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment

/** The session's picture in a desktop fragment: it takes input only while active. */
interface RemoteVideoView {
    fun attachRenderer(fragment: RemoteDesktopFragment)
    fun setActive(active: Boolean)
    fun release()
}
