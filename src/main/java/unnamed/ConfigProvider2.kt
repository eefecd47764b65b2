package unnamed

import android.content.Context
import kotlin.time.Duration

/** The app's services as a view reaches them from its context, and a scheduler of delayed tasks. */
class ConfigProvider2 private constructor(val component: ServiceLocator) {
    val scheduler = Scheduler()

    class Scheduler {
        fun debounce(initialDelay: Duration, delay: Duration, block: () -> Unit) = DelayedTask(initialDelay, delay, block)
    }

    companion object {
        @JvmStatic
        fun of(context: Context) = ConfigProvider2(AppComponentHolder.from(context))
    }
}

/** The images the core has fetched (the app icons). */
val ServiceLocator.remoteImages: RemoteImageSource get() = getCoreStore().imageCache
