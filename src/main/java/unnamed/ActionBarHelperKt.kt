package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets up the action bar with appropriate window flags and padding.
 */
fun ComponentActivity.setupActionBar(isDashboard: Boolean) {
    EdgeToEdge.setup(this, false, false, isDashboard)
    // Throws if the layout has no action bar root.
    val actionBarRoot = findViewById<View>(ViewIds.action_bar_root)!!
    // Padding is zeroed before insets are applied. The bottom inset applies only outside the
    // dashboard.
    setViewPadding(actionBarRoot, 0, 0, 0, 0)
    applyInsetsPadding(actionBarRoot, true, true, true, isDashboard.not())
    findViewById<ViewGroup>(ViewIds2.indicator)?.also { indicator ->
        applyBottomPadding(indicator)
    }
}
