package unnamed

import android.content.Context
import com.seltevio.ras.services.AutomaticShortcutWorker

/** Starts a start-up shortcut once the network is up (after boot: BootCompleteReceiver). */
class TimerService(private val context: Context) {
    fun start(shortcutId: String) = AutomaticShortcutWorker.enqueue(context, shortcutId)
}
