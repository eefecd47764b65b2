package unnamed

import android.net.Uri

/** Context URIs the screens open in the core's navigation engine. */
object ContextUriFactory {
    /** The servers list context: rc://servers. */
    fun create(): Uri = Uri.Builder().scheme(UrlRouter.SCHEME).authority(scopeServers).build()
}
