package unnamed

import android.content.Context
import android.net.Uri

/** Offers content to other apps. */
interface ShareHandler {
    fun share(context: Context, uris: Collection<Uri>)
}
