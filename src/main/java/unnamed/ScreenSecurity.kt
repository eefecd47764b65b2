package unnamed

import android.app.Activity
import android.view.WindowManager

object ScreenSecurity {
    /**
     * Mode 1 keeps the window out of screenshots, screen recording and the recent-apps preview.
     */
    fun setup(activity: Activity, mode: Int) {
        if (mode == 1) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
