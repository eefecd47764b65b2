package unnamed

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewLayer

/**
 * Holds layer views and only exposes them as children while they are being drawn.
 */
internal open class ViewLayerContainer protected constructor() : ViewGroup(null) {
    /**
     * True only while dispatchDraw runs, so getChildCount reports the real children just for that
     * span.
     */
    private var drawingChildren = false

    // layout requests are ignored
    public override fun requestLayout() {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(0, 0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun dispatchDraw(canvas: Canvas) {
        // Calls super because the override below reports 0 here, which would skip the loop.
        val childCount = super.getChildCount()
        // the children are drawn only if one of the layers asks for it
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child must be a ViewLayer, or this cast throws.
            if ((child as ViewLayer).u()) {
                drawingChildren = true
                try {
                    // One dispatch draws every child. The flag is reset in finally so an exception
                    // cannot leave the children exposed.
                    super.dispatchDraw(canvas)
                } finally {
                    drawingChildren = false
                }
                // The children have all been drawn, so the other layers are not checked.
                break
            }
        }
    }

    // Hide the children from ViewGroup by reporting a count of 0 unless they are being drawn
    override fun getChildCount() = if (drawingChildren) super.getChildCount() else 0

    // Use this to draw children piecemeal
    fun drawChildWithCanvas(canvas: DrawingCanvas, child: View, drawingTime: Long) {
        super.drawChild(canvas.toAndroidCanvas(), child, drawingTime)
    }
}
