package unnamed

import android.graphics.Rect
import android.media.MediaFormat
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec

/** The camera's H.264 encoder over the platform codec: every image in, every encoded buffer out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class H264EncoderTest {
    private class Image(private val w: Int, private val h: Int) : ImageProxy {
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImage(): android.media.Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 33_000_000L
            override fun getRotationDegrees() = 90
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    @After
    fun tearDown() = ShadowMediaCodec.clearCodecs()

    @Test
    fun encodesEachImageUntilStoppedAndClosesEveryImage() {
        val size = 64 * 48 * 3 / 2
        var configured: MediaFormat? = null
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(size, size, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: ByteBuffer, output: ByteBuffer) {
                output.put(byteArrayOf(0, 0, 0, 1, 0x65))
            }

            override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                configured = format
            }
        }))
        val frames = mutableListOf<ByteArray>()
        val encoder = H264Encoder()
        encoder.configure(64, 48) { frames += it }
        assertEquals(64, configured!!.getInteger(MediaFormat.KEY_WIDTH))
        assertEquals(48, configured!!.getInteger(MediaFormat.KEY_HEIGHT))

        val images = List(4) { Image(48, 64) }
        images.take(3).forEach { encoder.encode(it) }
        encoder.stop()
        // An image the camera still delivers after stop is only closed.
        encoder.encode(images[3])
        encoder.release()

        assertTrue(images.all { it.closed })
        assertEquals(3, frames.size)
        assertTrue(frames.all { it.contentEquals(byteArrayOf(0, 0, 0, 1, 0x65)) })
    }
}
