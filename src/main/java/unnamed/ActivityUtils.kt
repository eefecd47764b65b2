package unnamed

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object ActivityUtils {
    /** Hides the status bar and lays the window out under the display cutouts, as asked. */
    fun configureWindow(activity: Activity, shouldHideStatusBar: Boolean, isLayoutExtendedToCutouts: Boolean) {
        val window = activity.window
        if (shouldHideStatusBar) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.statusBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        if (isLayoutExtendedToCutouts) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /** Starts the launcher's contract, which takes no input. */
    fun launch(launcher: ActivityResultLauncher<Unit>) = launcher.launch(Unit)
}
