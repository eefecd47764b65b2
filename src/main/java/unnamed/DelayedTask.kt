package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.time.Duration

/**
 * Runs its block on the main thread after a delay: start() arms the task and runs the block after
 * initialDelay; run() runs it again after delay unless a run is already pending, so a burst of
 * run() calls gives one run; stop() cancels the pending run and disarms the task.
 */
class DelayedTask(private val initialDelay: Duration, private val delay: Duration, private val block: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    private var pending = false
    private val runnable = Runnable {
        pending = false
        block()
    }

    fun start() {
        started = true
        schedule(initialDelay)
    }

    fun run() {
        if (started) schedule(delay)
    }

    fun stop() {
        started = false
        pending = false
        handler.removeCallbacks(runnable)
    }

    fun cancel() = stop()

    private fun schedule(after: Duration) {
        if (pending) return
        pending = true
        handler.postDelayed(runnable, after.inWholeMilliseconds)
    }
}
