/*
 * Executor that targets the main thread. A command runs at once if the caller is already on the
 * main looper's thread, and otherwise is posted to a lazily created Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainThreadExecutor : Executor {

    private val handler = lazy { createMainHandler() }

    private fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    val mainHandler: Handler
        get() = handler.value

    override fun execute(command: Runnable) {
        if (Thread.currentThread() == mainHandler.looper.thread) {
            command.run()
        } else {
            mainHandler.post(command)
        }
    }

}
