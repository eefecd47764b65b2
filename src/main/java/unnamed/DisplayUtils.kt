package unnamed

import android.content.Context
import android.graphics.Point

object DisplayUtils {
    /** The size of the display in pixels. */
    @JvmStatic
    fun screenSize(context: Context): Point = context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
}
