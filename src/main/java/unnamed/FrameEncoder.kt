package unnamed

import androidx.camera.core.ImageProxy

/**
 * Turns camera images into a compressed stream; each encoded frame goes to the callback given to
 * configure.
 */
interface FrameEncoder {
    fun configure(width: Int, height: Int, onFrameEncoded: (ByteArray) -> Unit)

    /** Encodes the image and closes it. */
    fun encode(image: ImageProxy)

    fun stop()

    fun release()
}
