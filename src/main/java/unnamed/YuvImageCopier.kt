/*
 * Copies the three YUV planes of a camera frame into an Image, turning the rotation into
 * reindexing flags. copyYuv copies the first plane at full size and the other two at half width
 * and half height. For each plane, copyPlane does one bulk copy when strides match and no
 * transform is needed; otherwise it moves bytes one at a time using each buffer's own row and
 * pixel strides.
 */
package unnamed

import android.media.Image
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

/**
 * Utility to copy [ImageProxy] into [Image] even if the layouts are different.
 */
internal class YuvImageCopier {

    /**
     * Copy [ImageProxy] content into [Image] with given rotation degrees.
     *
     * Copies pixels one by one in a nested loop with exchanged x and y coordinates depending on rotation.
     *
     * @see ImageProxy.getPlanes
     * @see Image.getPlanes
     * @see Rotation
     */
    fun copyYuv(dst: Image, src: ImageProxy, rotation: Rotation) {
        val srcWidth = src.width
        val srcHeight = src.height
        val srcY = src.planes[0]
        val srcU = src.planes[1]
        val srcV = src.planes[2]
        val dstY = dst.planes[0]
        val dstU = dst.planes[1]
        val dstV = dst.planes[2]
        val swap = rotation.isSideways()
        val flipY = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_180
        val flipX = rotation == Rotation.ROTATION_180 || rotation == Rotation.ROTATION_270
        copyPlane(dstY, srcY, srcWidth, srcHeight, swap, flipY, flipX)
        // Integer halving: a 640x480 frame copies 320x240 samples for each of these two planes.
        copyPlane(dstU, srcU, srcWidth / 2, srcHeight / 2, swap, flipY, flipX)
        copyPlane(dstV, srcV, srcWidth / 2, srcHeight / 2, swap, flipY, flipX)
    }

    private fun copyPlane(
        dst: Image.Plane,
        src: ImageProxy.PlaneProxy,
        width: Int,
        height: Int,
        swap: Boolean,
        flipY: Boolean,
        flipX: Boolean
    ) {
        val srcBuffer: ByteBuffer = src.getBuffer()
        val srcRowStride = src.getRowStride()
        val srcPixelStride = src.getPixelStride()
        val dstBuffer = dst.buffer
        val dstRowStride = dst.rowStride
        val dstPixelStride = dst.pixelStride
        if (srcRowStride == dstRowStride
            && srcPixelStride == dstPixelStride
            && !swap
            && !flipX
            && !flipY
        ) {
            // Both buffers are rewound so the bulk put copies from the start of each buffer; the
            // source's remaining bytes must fit in the destination.
            srcBuffer.rewind()
            dstBuffer.rewind()
            dstBuffer.put(srcBuffer)
            return
        }
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Example for ROTATION_180 (both flips, no swap) with width 4 and height 2:
                // destination (x = 0, y = 0) reads source column 3, row 1.
                val srcPosY = if (flipY) height - y - 1 else y
                val srcPosX = if (flipX) width - x - 1 else x
                val srcPos = srcPosY * srcRowStride + srcPosX * srcPixelStride
                // When swapping, source column x becomes destination row x, so the destination is
                // laid out height by width; the absolute put and get leave both buffer positions
                // unchanged.
                val dstPos = if (swap) {
                    x * dstRowStride + y * dstPixelStride
                } else {
                    y * dstRowStride + x * dstPixelStride
                }
                dstBuffer.put(dstPos, srcBuffer[srcPos])
            }
        }
    }
}
