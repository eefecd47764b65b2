package unnamed

import android.graphics.Point
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun disableClipToPadding(group: ViewGroup) = group.disableClipToPadding()

    /** The point (in screen coordinates) a view grows from and shrinks into; the view's origin until set. */
    @JvmStatic
    fun createCenterPoint() = Point()

    /**
     * Grows the view from the point (screen coordinates) to its full size, or with shrink shrinks it
     * into the point, then runs the callback.
     */
    @JvmStatic
    fun centerViewAnimated(view: View, point: Point, shrink: Boolean, callback: () -> Unit) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        view.pivotX = (point.x - location[0]).toFloat()
        view.pivotY = (point.y - location[1]).toFloat()
        val from = if (shrink) 1f else 0f
        view.scaleX = from
        view.scaleY = from
        view.animate().scaleX(1f - from).scaleY(1f - from).withEndAction { callback() }
    }
}
