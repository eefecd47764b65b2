package unnamed

import android.net.Uri
import com.google.protobuf.AbstractMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** The core's object at the URI; a failed request throws. */
suspend fun <T : AbstractMessage> getObjectForUri(store: RemoteClient2, uri: Uri, type: Class<T>): T =
    suspendCoroutine { continuation ->
        store.request(uri, type, object : ResultCallback<T?> {
            override fun onResult(result: T?) {
                if (result != null) continuation.resume(result)
                else continuation.resumeWithException(IllegalStateException("No object at $uri"))
            }
        })
    }

suspend fun <T : AbstractMessage> RemoteClient2.fetchObject(uri: Uri, type: Class<T>): T = getObjectForUri(this, uri, type)
