package unnamed

import android.net.Uri
import com.seltevio.ras.entities.DisplayCapabilities

/** The state of the core's connections and sessions as the screens see it. */
interface RemoteClientModel {
    /** The images the core has fetched. */
    val imageCache: RemoteImageSource

    /** The model of the connected desktop with the id, or null. */
    fun findDesktop(desktopId: String): ModelProvider2?

    /** The session model of the desktop at the URI, made on first use. */
    fun get(desktopUri: Uri): DesktopSession

    /** The model of the open session of the desktop with the URL. */
    fun getSession(desktopUri: Uri): ModelProvider2 = get(desktopUri)

    /** The core's display defaults: the video modes offered for a custom resolution and the frame limits. */
    val displayDefaults: DisplayCapabilities

    /** The listener is told each change of each desktop's session model. */
    fun addListener(listener: Listener)

    interface Listener {
        fun onDesktopModelChanged(model: RemoteClientModel, desktopUri: Uri, desktopModel: DesktopSession)
    }
}
