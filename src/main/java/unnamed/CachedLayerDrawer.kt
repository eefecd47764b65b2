/*
 * Draws a block into an offscreen bitmap that is kept between calls, and later copies that bitmap
 * into another draw scope. draw must be called before drawInto, or drawInto throws. The bitmap and
 * its canvas are reused while the requested size fits and the config is unchanged; otherwise both
 * are replaced. For the length of the block, one CanvasDrawScope is pointed at the cache canvas.
 */
package unnamed

class CachedLayerDrawer {
    private var cacheConfig = BitmapConfig.Default
    private var imageBitmap: LayerBitmap? = null
    private var imageCanvas: DrawCanvas? = null
    private val drawScope = CanvasDrawScope()
    private var size = PackedSize.Zero
    private var density: Density? = null
    private var layoutDirection = LayoutDirection.Ltr

    // Wipes the cache area before it is drawn again
    fun DrawingScope.drawCachedImage() {
        drawRect(color = PaintColor.Default, blendMode = androidx.compose.ui.graphics.c.b.a())
    }

    fun draw(config: BitmapConfig, size: PackedSize, density: Density, layoutDirection: LayoutDirection, block: DrawingScope.() -> Unit) {
        this.density = density
        this.layoutDirection = layoutDirection
        var previousBitmap = imageBitmap
        var previousCanvas = imageCanvas
        // Example: a 100x80 cache is reused for a 90x80 request with the same config, but a 120x80
        // request makes a new bitmap; the bitmap never shrinks.
        if(previousBitmap == null ||
            previousCanvas == null ||
            size.width > previousBitmap.width ||
            size.height > previousBitmap.height ||
            cacheConfig != config
        ) {
            previousBitmap = createLayerBitmap(
                size.width,
                size.height,
                config
            )
            previousCanvas = createDrawCanvas(previousBitmap)
            this@CachedLayerDrawer.imageBitmap = previousBitmap
            this@CachedLayerDrawer.imageCanvas = previousCanvas
            this@CachedLayerDrawer.cacheConfig = config
        }

        // Records the area actually drawn, which may be smaller than the bitmap, so that drawInto
        // copies only that area.
        this@CachedLayerDrawer.size = size
        val drawSize = size.toSize()

        // Point the draw scope at the cache canvas while the block runs, then put the old parameters back
        val currentParams = drawScope.drawParams
        val savedDensity = currentParams.density
        val savedLayoutDirection = currentParams.layoutDirection
        val savedCanvas = currentParams.canvas
        val savedSize = currentParams.size
        val targetParams = drawScope.drawParams
        targetParams.density = density
        targetParams.layoutDirection = layoutDirection
        targetParams.canvas = previousCanvas
        targetParams.size = drawSize
        // Saving and restoring the canvas around the block keeps transforms or clips made by the
        // block from carrying over into the next draw.
        previousCanvas.save()
        drawScope.drawCachedImage()
        block(drawScope)
        previousCanvas.restore()
        val restoredParams = drawScope.drawParams
        restoredParams.density = savedDensity
        restoredParams.layoutDirection = savedLayoutDirection
        restoredParams.canvas = savedCanvas
        restoredParams.size = savedSize
        previousBitmap.prepare()
    }

    fun drawInto(target: DrawingScope, alpha: Float, colorFilter: androidx.compose.ui.graphics.d?) {
        val cachedBitmap = imageBitmap
        // No bitmap exists until draw has run at least once.
        if (cachedBitmap == null) {
            throwIllegalState("drawCachedImage must be invoked first before attempting to draw the result into another destination")
        }
        target.drawImage(
            cachedBitmap, srcSize = size, alpha = alpha, colorFilter = colorFilter
        )
    }

    /**
     * Returns null until draw has run.
     */
    fun getImageBitmap(): LayerBitmap? {
        return imageBitmap
    }
}
