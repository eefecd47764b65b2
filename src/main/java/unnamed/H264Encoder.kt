package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.camera.core.ImageProxy

/**
 * H.264 over the platform's MediaCodec. Each image is turned upright (by its rotation) while it is
 * copied into the codec's input image; every output buffer, the codec config (SPS/PPS) included,
 * is handed on as one frame. Images arrive on the capture service's thread while stop and release
 * come from the main thread, so the three take turns; an image after stop is only closed.
 */
class H264Encoder : FrameEncoder {
    private var codec: MediaCodec? = null
    private var running = false
    private var onFrameEncoded: (ByteArray) -> Unit = {}
    private val copier = YuvImageCopier()
    private val bufferInfo = MediaCodec.BufferInfo()

    @Synchronized
    override fun configure(width: Int, height: Int, onFrameEncoded: (ByteArray) -> Unit) {
        this.onFrameEncoded = onFrameEncoded
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
            setInteger(MediaFormat.KEY_BIT_RATE, width * height * BITS_PER_PIXEL_SECOND)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
        }
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
            configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            start()
        }
        running = true
    }

    @Synchronized
    override fun encode(image: ImageProxy) {
        image.use {
            val codec = codec?.takeIf { running } ?: return
            val index = codec.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) {
                codec.getInputImage(index)?.let {
                    copier.copyYuv(it, image, Rotation.fromDegrees(image.imageInfo.rotationDegrees))
                }
                val size = image.width * image.height * 3 / 2
                codec.queueInputBuffer(index, 0, size, image.imageInfo.timestamp / 1000, 0)
            }
            drain(codec)
        }
    }

    private fun drain(codec: MediaCodec) {
        while (true) {
            val index = codec.dequeueOutputBuffer(bufferInfo, 0)
            if (index < 0) return
            val buffer = codec.getOutputBuffer(index) ?: return
            val frame = ByteArray(bufferInfo.size)
            buffer.position(bufferInfo.offset)
            buffer.get(frame)
            codec.releaseOutputBuffer(index, false)
            onFrameEncoded(frame)
        }
    }

    @Synchronized
    override fun stop() {
        running = false
        codec?.stop()
    }

    @Synchronized
    override fun release() {
        codec?.release()
        codec = null
    }

    private companion object {
        const val TIMEOUT_US = 10_000L
        const val FRAME_RATE = 30
        const val I_FRAME_INTERVAL = 1
        const val BITS_PER_PIXEL_SECOND = 4
    }
}
