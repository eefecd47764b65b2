/*
 * Forwards each DrawingCanvas call to the android.graphics.Canvas held in canvas, converting
 * arguments on the way. Points and offsets arrive packed in a Long: the high 32 bits hold the raw
 * float bits of x and the low 32 bits those of y. Image sizes pack an integer width high and a
 * height low. Paths must be PlatformPath instances, and clip modes map to Region.Op.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

internal class AndroidCanvas : DrawingCanvas {

    /**
     * Every call below draws onto whichever Canvas this var holds at that moment, so code in this
     * module can swap in another target.
     */
    internal var canvas = createEmptyCanvas()

    override fun enableZ() {
        CanvasZHelper.setZEnabled(canvas, true)
    }

    override fun disableZ() {
        CanvasZHelper.setZEnabled(canvas, false)
    }

    /**
     * Only a value that ClipMode treats as the same as difference() clips with DIFFERENCE; every
     * other Int falls back to INTERSECT.
     */
    private fun Int.toRegionOp() = when {
        ClipMode.isSame(this, ClipMode.difference()) -> Region.Op.DIFFERENCE
        else -> Region.Op.INTERSECT
    }

    override fun save() {
        canvas.save()
    }

    override fun restore() {
        canvas.restore()
    }

    /**
     * Pushes an offscreen layer limited to bounds, which is composited through paint when the
     * matching restore() pops it.
     */
    override fun saveLayer(bounds: Rect2, paint: GraphicsPaint) {
        canvas.saveLayer(
            bounds.left, bounds.top, bounds.right, bounds.bottom, paint.toAndroidPaint(),
            Canvas.ALL_SAVE_FLAG
        )
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun scale(sx: Float, sy: Float) = canvas.scale(sx, sy)

    override fun rotate(degrees: Float) = canvas.rotate(degrees)

    override fun concat(matrix: FloatArray) {
        // if identity, don't need to append
        if (!isIdentity(matrix)) {
            // Each non-identity concat allocates a new Matrix, fills it from the FloatArray, then
            // multiplies it into the current transform.
            val matrix2 = Matrix()
            AndroidMatrixUtils.setFrom(matrix2, matrix)
            canvas.concat(matrix2)
        }
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(left, top, right, bottom, clipOp.toRegionOp())
    }

    override fun clipPath(path: ComposePath, clipOp: Int) {
        // Only PlatformPath exposes nativePath; any other ComposePath makes clipping throw rather
        // than be silently skipped.
        if (path !is PlatformPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        canvas.clipPath(
            path.nativePath,
            clipOp.toRegionOp()
        )
    }

    /**
     * The first drawImageRect call creates these, and later calls mutate them in place, so
     * repeated image draws allocate no Rect.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null

    override fun drawImageRect(
        image: BitmapImage,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: GraphicsPaint
    ) {
        val srcRect = srcRect?.apply {
            left = PackedRectUtils.offsetX(srcOffset)
            top = PackedRectUtils.offsetY(srcOffset)
            // The width is the Int in the high 32 bits of srcSize and the height is the low 32
            // bits, so a size of (100L shl 32) or 50 gives right = left + 100 and bottom = top +
            // 50.
            right = PackedRectUtils.offsetX(srcOffset) + (srcSize shr 32).toInt()
            bottom = PackedRectUtils.offsetY(srcOffset) + (srcSize and 0xFFFFFFFF).toInt()
        } ?: Rect(
            PackedRectUtils.offsetX(srcOffset),
            PackedRectUtils.offsetY(srcOffset),
            PackedRectUtils.offsetX(srcOffset) + (srcSize shr 32).toInt(),
            PackedRectUtils.offsetY(srcOffset) + (srcSize and 0xFFFFFFFF).toInt()
        ).also { srcRect = it }
        val dstRect = dstRect?.apply {
            left = PackedRectUtils.offsetX(dstOffset)
            top = PackedRectUtils.offsetY(dstOffset)
            right = PackedRectUtils.offsetX(dstOffset) + (dstSize shr 32).toInt()
            bottom = PackedRectUtils.offsetY(dstOffset) + (dstSize and 0xFFFFFFFF).toInt()
        } ?: Rect(
            PackedRectUtils.offsetX(dstOffset),
            PackedRectUtils.offsetY(dstOffset),
            PackedRectUtils.offsetX(dstOffset) + (dstSize shr 32).toInt(),
            PackedRectUtils.offsetY(dstOffset) + (dstSize and 0xFFFFFFFF).toInt()
        ).also { dstRect = it }
        canvas.drawBitmap(
            image.asAndroidBitmap(),
            srcRect,
            dstRect,
            paint.toAndroidPaint()
        )
    }

    override fun drawImage(image: BitmapImage, topLeftOffset: Long, paint: GraphicsPaint) {
        // Float.fromBits restores the packed floats, so an offset packed from 3f and 4f puts the
        // bitmap's top-left at (3, 4).
        canvas.drawBitmap(
            image.asAndroidBitmap(),
            Float.fromBits((topLeftOffset shr 32).toInt()),
            Float.fromBits((topLeftOffset and 0xFFFFFFFF).toInt()),
            paint.toAndroidPaint()
        )
    }

    override fun drawLine(p1: Long, p2: Long, paint: GraphicsPaint) {
        canvas.drawLine(
            Float.fromBits((p1 shr 32).toInt()),
            Float.fromBits((p1 and 0xFFFFFFFF).toInt()),
            Float.fromBits((p2 shr 32).toInt()),
            Float.fromBits((p2 and 0xFFFFFFFF).toInt()),
            paint.toAndroidPaint()
        )
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: GraphicsPaint) =
        canvas.drawRect(left, top, right, bottom, paint.toAndroidPaint())

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: GraphicsPaint
    ) {
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            radiusX,
            radiusY,
            paint.toAndroidPaint()
        )
    }

    override fun drawCircle(center: Long, radius: Float, paint: GraphicsPaint) {
        canvas.drawCircle(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xFFFFFFFF).toInt()),
            radius,
            paint.toAndroidPaint()
        )
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        paint: GraphicsPaint
    ) = canvas.drawArc(
        left, top,
        right, bottom,
        startAngle, sweepAngle,
        useCenter, paint.toAndroidPaint()
    )

    override fun drawPath(path: ComposePath, paint: GraphicsPaint) {
        // A ComposePath without a native Android path throws here, just as in clipPath.
        if (path !is PlatformPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        canvas.drawPath(
            path.nativePath,
            paint.toAndroidPaint()
        )
    }
}
