package unnamed

import android.net.Uri

/** The state of the core's connections and sessions as the screens see it. */
interface RemoteClientModel {
    /** The images the core has fetched. */
    val imageCache: RemoteImageSource

    /** The model of the connected desktop with the id, or null. */
    fun findDesktop(desktopId: String): ModelProvider2?

    /** The model of the open session of the desktop with the URL. */
    fun getSession(desktopUri: Uri): ModelProvider2 = findDesktop(desktopUri.getQueryParameter("desktopId").orEmpty())!!
}
