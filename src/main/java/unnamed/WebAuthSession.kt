package unnamed

import android.app.Activity
import android.net.Uri

/** A web sign-in that a server asks for: the page opens at the server's URL and tells its listeners where it ended. */
interface WebAuthSession {
    fun start(activity: Activity, uri: Uri)

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    interface Listener {
        /** The sign-in ended at the server's redirect URL. */
        fun onSuccess(redirectedUrl: String)

        fun onCancel()
    }
}
