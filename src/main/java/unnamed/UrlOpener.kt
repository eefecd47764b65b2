package unnamed

import android.app.Activity
import android.net.Uri

/** Opens the URLs that a server asks the client to open. */
interface UrlOpener {
    fun open(activity: Activity, uri: Uri)

    /** Readies what opens the URL before the user asks for it (the system's browser needs nothing). */
    fun prepare(activity: Activity, uri: Uri) {}
}
