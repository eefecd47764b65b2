package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Makes the line drawables the lists draw between their rows. */
class DividerDrawableFactory(private val context: Context) {
    fun create(drawableRes: Int): Drawable = ContextCompat.getDrawable(context, drawableRes)!!
}

/**
 * Draws the divider drawable under each row of a vertical list; above the first row and under the
 * last one only when asked.
 */
class DividerDecoration(context: Context, private val drawFirst: Boolean, private val drawLast: Boolean) :
    RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            if (i == 0 && drawFirst) {
                divider.setBounds(parent.paddingLeft, child.top - divider.intrinsicHeight, parent.width - parent.paddingRight, child.top)
                divider.draw(canvas)
            }
            if (i < count - 1 || drawLast) {
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
