/*
 * Mirrors graphics-layer properties onto an Android RenderNode: each setter stores the value in
 * its backing field and pushes it to the node, so reads return what the node was given. Blend mode
 * and color filter are applied through a lazily created Paint, and either one, or an Offscreen
 * strategy, forces the node onto an offscreen compositing layer. record() draws a block into the
 * node's display list through a shared canvas holder, using the size from the last setPosition
 * call, and draw() replays that list onto a canvas. Clipping goes to the outline when one is set
 * and to the bounds otherwise.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RenderNode
import android.os.Build
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode

class GraphicsLayerImpl(
    private val ownerId: Long,
    private val canvasHolder: CanvasHolder = CanvasHolder(),
    private val canvasDrawScope: CanvasDrawScope = CanvasDrawScope()
) : GraphicsLayer {
    /**
     * Holds the display list and every transform, clip and compositing setting; all property
     * setters write straight into it.
     */
    private val renderNode = RenderNode("graphicsLayer")
    private var size: Size = Size.Zero
    /**
     * True until record finishes, so callers can tell the display list needs redrawing.
     */
    override var dirty: Boolean = true
    /**
     * Null until blendMode or colorFilter is set; setUseCompositingLayer receives this value, so
     * the layer uses no paint until then.
     */
    private var mPaint: Paint? = null
    /**
     * These three flags cache what was last sent to the node, so updateClip only calls the node
     * when a value actually changes.
     */
    private var mHasOutline = false
    private var mClipToBounds = false
    private var mClipToOutline = false

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override var blendMode: BlendMode = BlendMode.SrcOver
        set(value) {
            field = value
            // The field is assigned before updateCompositingLayer runs because
            // needsLayerCompositing reads blendMode to choose the strategy.
            getPaint().blendMode = value.toAndroidBlendMode()
            updateCompositingLayer()
        }

    override var colorFilter: ColorFilter? = null
        set(value) {
            field = value
            getPaint().colorFilter = value?.asAndroidColorFilter()
            updateCompositingLayer()
        }

    override var pivotOffset: Offset = Offset.Unspecified
        set(value) {
            field = value
            // Unspecified clears any explicit pivot, restoring the node's bounds-relative default
            // pivot.
            if (value.isUnspecified) {
                renderNode.resetPivot()
            } else {
                renderNode.pivotX = value.x
                renderNode.pivotY = value.y
            }
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var translationX: Float = 0.0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    override var translationY: Float = 0.0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    override var elevation: Float = 0.0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var rotationX: Float = 0.0f
        set(value) {
            field = value
            renderNode.rotationX = value
        }

    override var rotationY: Float = 0.0f
        set(value) {
            field = value
            renderNode.rotationY = value
        }

    override var rotationZ: Float = 0.0f
        set(value) {
            field = value
            renderNode.rotationZ = value
        }

    override var cameraDistance: Float = 8.0f
        set(value) {
            field = value
            renderNode.cameraDistance = value
        }

    override val matrix: android.graphics.Matrix
        get() = (_matrix ?: Matrix().also { _matrix = it }).apply {
            renderNode.getMatrix(this)
        }

    override var ambientShadowColor: Color = Color.Black
        set(value) {
            field = value
            renderNode.ambientShadowColor = value.toArgb()
        }

    override var spotShadowColor: Color = Color.Black
        set(value) {
            field = value
            renderNode.spotShadowColor = value.toArgb()
        }

    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
        set(value) {
            field = value
            updateCompositingLayer()
        }

    override var renderEffect: RenderEffect?
        get() {
            return null
        }
        set(value) {
            if (Build.VERSION.SDK_INT >= 31) {
                RenderNodeEffectReset.instance.clearRenderEffect(renderNode, value)
            }
        }

    private var _matrix: android.graphics.Matrix? = null

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClip()
        }

    override val hasDisplayList: Boolean
        get() = renderNode.hasDisplayList()

    /**
     * Initial node state matches the defaults clip = false and compositingStrategy = Auto; mPaint
     * is still null here.
     */
    init {
        renderNode.setClipToBounds(false)
        setCompositingStrategy(renderNode, CompositingStrategy.Auto)
    }

    /**
     * Example: clip = true with an outline set gives clipToOutline true and clipToBounds false;
     * with no outline it gives clipToBounds true; clip = false turns both off.
     */
    private fun updateClip() {
        val isClipToBounds = clip && !mHasOutline
        val isClipToOutline = clip && mHasOutline
        if (mClipToBounds != isClipToBounds) {
            mClipToBounds = isClipToBounds
            renderNode.setClipToBounds(isClipToBounds)
        }
        if (mClipToOutline != isClipToOutline) {
            mClipToOutline = isClipToOutline
            renderNode.setClipToOutline(isClipToOutline)
        }
    }

    private fun getPaint(): Paint {
        return mPaint ?: Paint().also { mPaint = it }
    }

    /**
     * True when Offscreen is requested or when a non-default blend mode or a color filter needs
     * the paint applied through a layer.
     */
    private fun useCompositingLayer(): Boolean {
        return compositingStrategy == CompositingStrategy.Offscreen ||
                needsLayerCompositing() ||
                renderEffect != null
    }

    /**
     * A forced layer overrides the requested strategy; otherwise the requested strategy is applied
     * as is.
     */
    private fun updateCompositingLayer() {
        if (useCompositingLayer()) {
            setCompositingStrategy(renderNode, CompositingStrategy.Offscreen)
            return
        }
        setCompositingStrategy(renderNode, compositingStrategy)
    }

    /**
     * Temporarily swaps the node's recording canvas into the shared canvasHolder, points the draw
     * context at it with this density, direction, layer and the size from setPosition, runs block,
     * then puts the previous canvas back.
     */
    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayerScope,
        block: DrawScope.() -> Unit
    ) {
        val recordingCanvas = renderNode.beginRecording()
        try {
            val previousCanvas = canvasHolder.getAndroidCanvas().getCanvas()
            canvasHolder.getAndroidCanvas().setCanvas(recordingCanvas)
            val androidCanvas = canvasHolder.getAndroidCanvas()
            val drawContext = canvasDrawScope.getDrawContext()
            drawContext.setDensity(density)
            drawContext.setLayoutDirection(layoutDirection)
            drawContext.setGraphicsLayer(layer)
            drawContext.setSize(size)
            drawContext.setCanvas(androidCanvas)
            canvasDrawScope.block()
            canvasHolder.getAndroidCanvas().setCanvas(previousCanvas)
        } finally {
            renderNode.endRecording()
        }
        dirty = false
    }

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }

    /**
     * RenderNode takes left, top, right, bottom: x = 10, y = 20 and size 100x50 give bounds (10,
     * 20, 110, 70).
     */
    override fun setPosition(x: Int, y: Int, size: IntSize) {
        renderNode.setPosition(x, y, size.width + x, size.height + y)
        this.size = size.toSize()
    }

    override fun setOutline(outline: Outline?, outlineSize: IntSize) {
        renderNode.setOutline(outline)
        mHasOutline = outline != null
        updateClip()
    }

    override fun draw(canvas: Canvas) {
        // drawRenderNode replays the recorded display list and needs a hardware-accelerated
        // canvas.
        canvas.nativeCanvas.drawRenderNode(renderNode)
    }

    private fun needsLayerCompositing(): Boolean {
        return blendMode != BlendMode.SrcOver || colorFilter != null
    }

    /**
     * Offscreen: a layer drawn with mPaint. ModulateAlpha: no layer, and overlapping rendering is
     * off, so alpha is applied to each draw operation. Any other strategy: no layer, with
     * overlapping rendering left on.
     */
    private fun setCompositingStrategy(
        renderNode: RenderNode,
        compositingStrategy: CompositingStrategy
    ) {
        if (compositingStrategy == CompositingStrategy.Offscreen) {
            renderNode.setUseCompositingLayer(true, mPaint)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (compositingStrategy == CompositingStrategy.ModulateAlpha) {
            renderNode.setUseCompositingLayer(false, mPaint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setUseCompositingLayer(false, mPaint)
            renderNode.setHasOverlappingRendering(true)
        }
    }
}
