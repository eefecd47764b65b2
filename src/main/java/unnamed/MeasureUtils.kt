package unnamed

import android.view.View

/** The size a measured child asks of its parent under the parent's measure spec. */
object MeasureUtils {
    @JvmStatic
    fun resolveWidth(measureSpec: Int, child: View): Int = View.resolveSize(child.measuredWidth, measureSpec)

    @JvmStatic
    fun resolveHeight(measureSpec: Int, child: View): Int = View.resolveSize(child.measuredHeight, measureSpec)
}
