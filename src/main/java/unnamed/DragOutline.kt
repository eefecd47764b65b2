package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** The outline drawn where the dragged item sits, so the user sees what is being moved. */
class DragOutline(context: Context, color: Int) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = 2 * context.resources.displayMetrics.density
    }
    private val radius = 8 * context.resources.displayMetrics.density
    private var sourceView: View? = null
    private val rect = RectF()

    fun setSourceView(view: View?) {
        val old = sourceView
        sourceView = view
        (old?.parent as? View)?.invalidate()
        (view?.parent as? View)?.invalidate()
    }

    fun clear() = setSourceView(null)

    fun draw(canvas: Canvas) {
        val view = sourceView ?: return
        rect.set(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}

/** The mark drawn where a dragged item would be dropped: a bar of the item's width at its centre. */
class DropIndicator(private val parent: View) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val thickness = 3 * parent.resources.displayMetrics.density
    private var shown = false
    private var x = 0
    private var y = 0
    private var width = 0

    fun show(x: Int, y: Int, width: Int) {
        this.x = x
        this.y = y
        this.width = width
        shown = true
        parent.invalidate()
    }

    fun hide() {
        shown = false
        parent.invalidate()
    }

    fun draw(canvas: Canvas) {
        if (!shown) return
        canvas.drawRect(x - width / 2f, y - thickness / 2, x + width / 2f, y + thickness / 2, paint)
    }
}
