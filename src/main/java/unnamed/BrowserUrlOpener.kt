package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a server's URLs (a local app's, the external password change page) in the app the system picks. */
class BrowserUrlOpener : UrlOpener {
    override fun open(activity: Activity, uri: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
