package unnamed

import android.graphics.PointF
import kotlin.math.hypot

/** Point arithmetic for the gesture recognizers of the session's views. */
class PointUtils : GestureHost {
    fun distance(a: PointF, b: PointF): Float = hypot(a.x - b.x, a.y - b.y)
}
