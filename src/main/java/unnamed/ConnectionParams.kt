package unnamed

import android.net.Uri
import android.os.Bundle

/**
 * The server a connect link or a connect intent names, as a link the core resolves to a server
 * (getServerForUrl).
 */
data class ConnectionParams(val url: String) {
    companion object {
        /** The intent extra of the connect action that holds the link. */
        const val EXTRA_URL = "url"

        fun fromUri(uri: Uri): ConnectionParams? = uri.host?.let { ConnectionParams(uri.toString()) }

        fun fromExtras(extras: Bundle?): ConnectionParams? =
            extras?.getString(EXTRA_URL)?.let { fromUri(Uri.parse(it)) }
    }
}
