package unnamed

import android.media.AudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack

/** The session's audio player and microphone recorder over the platform's AudioTrack / AudioRecord. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioSinkRecorderTest {
    private val written = CopyOnWriteArrayList<Pair<AudioTrack, ByteArray>>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { track, data, _ -> written += track to data }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun sinkPlaysSamplesAsPcm16AndResumesAfterPause() {
        ShadowAudioTrack.addAudioDataListener(listener)
        val sink = AudioSinkImpl(2, 48000)
        sink.writeFrames(shortArrayOf(1, -2, 0x1234, Short.MIN_VALUE))
        val (track, bytes) = written.single()
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.playState)
        assertEquals(2, track.channelCount)
        assertEquals(48000, track.sampleRate)
        val samples = ShortArray(4).also { ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asShortBuffer().get(it) }
        assertArrayEquals(shortArrayOf(1, -2, 0x1234, Short.MIN_VALUE), samples)

        sink.pause()
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, track.playState)
        sink.writeFrames(ShortArray(960))
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.playState)
        assertEquals(1920, written[1].second.size)
        sink.release()
    }

    @Test
    fun recorderHandsOnBuffersOf20msUntilReleased() {
        var next: Short = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = next++
                return sizeInShorts
            }
        })
        for ((channels, size) in listOf(1 to 320, 2 to 640)) {
            val buffers = CopyOnWriteArrayList<ShortArray>()
            val filled = CountDownLatch(3)
            val recorder = BufferedAudioSinkImpl(channels, 16000) { buffers += it; filled.countDown() }
            assertTrue(filled.await(5, TimeUnit.SECONDS))
            recorder.release()
            val count = buffers.size
            Thread.sleep(50)
            assertEquals(count, buffers.size)
            assertTrue(buffers.all { it.size == size })
            // Consecutive buffers carry consecutive samples: nothing is dropped or repeated.
            assertEquals((buffers[0].last() + 1).toShort(), buffers[1].first())
        }
    }
}
