/*
 * Maps a layer outline onto a render layer. Rectangles and rounded rectangles go to the rect or
 * round-rect setter as packed offset and size values. A rounded outline that carries a path, and
 * any generic outline, use the path setter.
 */
package unnamed

public fun RenderLayer.applyOutline(outline: LayerOutline) {
    when (outline) {
        is LayerOutline.Rectangle -> {
            val left = outline.rect.left
            val top = outline.rect.top
            // offsets and sizes hold two floats packed into one long
            val topLeft = PackedOffset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val width = outline.rect.right - outline.rect.left
            val height = outline.rect.bottom - outline.rect.top
            // Size is packed the same way, with width high and height low.
            setRectOutline(topLeft, PackedSize((height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)))
        }
        is LayerOutline.Rounded -> {
            val path = outline.path
            // A precomputed path takes priority over the round rect.
            if (path != null) {
                setPathOutline(path)
            } else {
                val roundRect = outline.roundRect
                val left = roundRect.left
                val top = roundRect.top
                val topLeft = PackedOffset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                val width = roundRect.width
                val height = roundRect.height
                // Only the top-left corner radius is passed: the high 32 bits of its packed value,
                // read back as a float, become the single radius argument.
                setRoundRectOutline(
                    topLeft,
                    PackedSize((height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)),
                    Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                )
            }
        }
        is LayerOutline.Generic -> setPathOutline(outline.path)
    }
}

/**
 * Copies the width and height of the scope's layerBounds onto the layer.
 */
public fun LayerScope.setLayerSizeFromScope(graphicsLayer: RenderLayer) {
    graphicsLayer.setSize(layerBounds.width, layerBounds.height)
}
