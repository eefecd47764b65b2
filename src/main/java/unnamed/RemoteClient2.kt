package unnamed

import android.content.Context
import android.net.Uri
import com.google.protobuf.AbstractMessage
import java.io.File

/**
 * The app's handle on the core: the RemoteClient interfaces as proxies, the core's URLs, its
 * directories and logging, and the event subscription (post registers a subscriber's annotated
 * methods, enqueue unregisters it). The default methods are the other names callers use.
 */
interface RemoteClient2 {
    fun pause()
    fun setLogLevel(level: Int)
    fun getLocalizedWebLink2(link: String): String
    fun <T> getService(interfaceClass: Class<T>): T
    fun <T : AbstractMessage> request(uri: Uri, objectClass: Class<T>, callback: ResultCallback<T?>)
    fun post(obj: Any)
    fun enqueue(obj: Any)
    fun initialize()
    fun reset()
    fun getLocale(): String
    fun getDataPath2(context: Context): File
    fun getLogPath2(context: Context): File
    fun getUriForMessage(obj: AbstractMessage): Uri
    fun getScope(uri: Uri): String
    fun getObjectUrlInScope(scope: String, uri: Uri): Uri
    fun getTaskUri(taskName: String, obj: AbstractMessage): Uri

    /** Called when the locale changes: the core takes the new default locale. */
    fun shutdown() = reset()

    fun register(obj: Any) = post(obj)
    fun subscribe(obj: Any) = post(obj)
    fun registerListener(obj: Any) = post(obj)
    fun registerHandler(obj: Any) = post(obj)
    fun registerHandlers(obj: Any) = post(obj)
    fun unregister(obj: Any) = enqueue(obj)
    fun unsubscribe(obj: Any) = enqueue(obj)
    fun unregisterListener(obj: Any) = enqueue(obj)
    fun unregisterHandler(obj: Any) = enqueue(obj)
    fun uriOf(obj: AbstractMessage): Uri = getUriForMessage(obj)
    fun disconnect() = initialize()
    /** The folder of the app's localized pages: the core's locale. */
    fun getFolderName(): String = getLocale()
    fun toUri(obj: AbstractMessage): Uri = getUriForMessage(obj)
    /** The URL a desktop is opened by. */
    fun connectionUri(obj: AbstractMessage): Uri = getUriForMessage(obj)
    fun getStreamUri(name: String, obj: AbstractMessage): Uri = getTaskUri(name, obj)
    fun scopeOf(uri: Uri): String = getScope(uri)
    fun resolveUrl(scope: String, uri: Uri): Uri = getObjectUrlInScope(scope, uri)
    fun getDataDir(context: Context): File = getDataPath2(context)
    fun dataDir(context: Context): File = getDataPath2(context)
    fun getLogsDir(context: Context): File = getLogPath2(context)
    fun resetLogLevel() = pause()
}
