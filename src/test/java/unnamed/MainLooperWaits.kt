package unnamed

import android.os.Looper
import androidx.core.content.FileProvider
import com.seltevio.ras.RasApplication
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Runs the main looper until the condition holds (at most 15 s), then asserts it. Each round moves the clock on by
 * [frame] (frames, animations) and runs at most 100 of the tasks due (idle() and idleFor() run until none is due: a
 * screen that keeps posting tasks would hold them).
 */
@JvmOverloads
fun idleUntil(frame: Duration = Duration.ZERO, condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 15000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowSystemClock.advanceBy(frame)
        for (task in 1..100) if (looper.isIdle) break else looper.runOneTask()
        Thread.sleep(10)
    }
    assertTrue(condition())
}

private var subscribedApp: RasApplication? = null

/**
 * Runs a call to the core off the main thread while the main looper delivers its replies. A test's first call waits
 * until the app's event socket has subscribed: the core's change events sent before that are lost.
 */
fun <T> core(block: suspend () -> T): T {
    val app = RuntimeEnvironment.getApplication() as RasApplication
    if (subscribedApp !== app) awaitEventSocket(app).also { subscribedApp = app }
    val call = GlobalScope.async(Dispatchers.IO) { block() }
    idleUntil { call.isCompleted }
    return call.getCompleted()
}

/** FileProvider keeps an authority's folders from the first test that used it; each test has new ones: forgotten. */
fun forgetFileProviderFolders() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
