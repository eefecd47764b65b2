package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * A [View.DragShadowBuilder] that draws its shadow with [drawBlock].
 *
 * @param density used for drawing and for converting [size] to pixels
 * @param size size of the shadow
 * @param drawBlock will be invoked when [onDrawShadow] gets called
 */
class DrawDragShadowBuilder(
    private val density: hr1,
    private val size: Size,
    private val drawBlock: w42.() -> Unit
) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: Canvas) {
        val scope = fh0()
        val density = density
        val size = size
        // Layout direction is fixed to Ltr, whatever the view's own direction is.
        val layoutDirection = rb4.Ltr
        val composeCanvas = z7.b(canvas)
        val drawBlock = drawBlock

        // Remember the scope's current parameters so they can be restored after drawing
        val previousParams = scope.w()
        val previousDensity = previousParams.a()
        val previousLayoutDirection = previousParams.b()
        val previousCanvas = previousParams.c()
        val previousSize = previousParams.d()

        // These values apply only while drawBlock runs and are put back below.
        val params = scope.w()
        params.j(density)
        params.k(layoutDirection)
        params.i(composeCanvas)
        params.l(size)

        composeCanvas.s()
        scope.drawBlock()
        composeCanvas.k()

        // Restores the saved values so later users of the scope see their own parameters again.
        val restoredParams = scope.w()
        restoredParams.j(previousDensity)
        restoredParams.k(previousLayoutDirection)
        restoredParams.i(previousCanvas)
        restoredParams.l(previousSize)
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        with(density) {
            // Converted inside the density scope, so width and height are in pixels.
            val width = size.width.G1().M0()
            val height = size.height.G1().M0()
            outShadowSize.set(width, height)
            // The touch point is the shadow's centre; 200x100 px gives (100, 50), and odd sizes
            // round down.
            outShadowTouchPoint.set(width / 2, height / 2)
        }
    }
}
