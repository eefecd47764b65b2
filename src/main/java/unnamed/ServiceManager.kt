package unnamed

import android.content.Context
import com.seltevio.access.services.RemoteSessionWorker

/**
 * Keeps the app's sessions alive while it is in the background: start puts RemoteSessionWorker in
 * the foreground with its notification, stop ends the worker it started.
 */
class ServiceManager(private val context: Context) {
    private var started = false

    fun start() {
        started = true
        RemoteSessionWorker.enqueueWorker(context)
    }

    fun stop() {
        if (!started) return
        started = false
        RemoteSessionWorker.stopWorker(context)
    }
}
