package unnamed

import android.os.Handler
import android.os.Looper

/** Runs its action on the main thread, at most once a frame, while started. */
class RefreshTimer(private val action: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { action() }
    private var started = false

    fun start() {
        started = true
        run()
    }

    fun run() {
        if (!started) return
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stop() {
        started = false
        handler.removeCallbacks(tick)
    }

    /** Makes the screens' refresh timers (AppComponent.timers()). */
    companion object Factory {
        fun create(action: () -> Unit) = RefreshTimer(action)
    }
}
