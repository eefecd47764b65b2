package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/** ComponentCallbacks2 whose calls do nothing unless overridden. */
interface ComponentCallbacksAdapter : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) = Unit

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
}
