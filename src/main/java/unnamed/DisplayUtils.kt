package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object DisplayUtils {
    /** The size of the display in pixels. */
    @JvmStatic
    fun screenSize(context: Context): Point = context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /** The session screen takes the whole display (no status bar) while on. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
