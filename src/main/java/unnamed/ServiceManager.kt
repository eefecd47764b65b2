package unnamed

import android.content.Context
import com.seltevio.access.services.RemoteSessionWorker

/**
 * Keeps the app's sessions alive while it is in the background: start puts RemoteSessionWorker in
 * the foreground with its notification, stop ends it.
 */
class ServiceManager(private val context: Context) {
    fun start() = RemoteSessionWorker.enqueueWorker(context)

    fun stop() = RemoteSessionWorker.stopWorker(context)
}
