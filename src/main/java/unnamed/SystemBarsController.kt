package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** The activity's system bars. */
class SystemBarsController private constructor(private val activity: Activity) {
    /** Transparent bars with dark (light = true) or light icons; with stableLayout the content is laid out under them. */
    @Suppress("DEPRECATION")
    fun setSystemUiTransparent(lightStatusBar: Boolean, lightNavigationBar: Boolean, stableLayout: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, !stableLayout)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightNavigationBar
        }
    }

    companion object {
        fun get(activity: Activity) = SystemBarsController(activity)
    }
}
