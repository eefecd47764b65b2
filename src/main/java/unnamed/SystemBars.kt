package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

/** Dark bar icons on a light screen; a transparent window lays its content out under the bars. */
fun Activity.setupSystemBars(isLight: Boolean, isTransparent: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = isLight
        isAppearanceLightNavigationBars = isLight
    }
    if (isTransparent) WindowCompat.setDecorFitsSystemWindows(window, false)
}
