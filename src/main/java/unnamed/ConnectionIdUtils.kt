package unnamed

import android.net.Uri

/** The connection (server) a context URL of the core belongs to. */
object ConnectionIdUtils {
    fun getConnectionId(contextUri: Uri): String? = UrlRouter.idOf(contextUri, "serverId")
}

/** The id of the connection (server) the context URL belongs to. */
fun Uri.toConnectionId(): String = ConnectionIdUtils.getConnectionId(this).orEmpty()
