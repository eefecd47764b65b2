package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Plays 16-bit PCM through an AudioTrack in stream mode. Writing starts (or resumes) playback.
 */
class AudioSinkImpl(channelsCount: Int, sampleRate: Int) : AudioSink {
    private val format = AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(sampleRate)
        .setChannelMask(if (channelsCount == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO)
        .build()
    private val track = AudioTrack.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setAudioFormat(format)
        .setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, format.channelMask, AudioFormat.ENCODING_PCM_16BIT))
        .setTransferMode(AudioTrack.MODE_STREAM)
        .build()
    private var buffer = ByteBuffer.allocateDirect(0)

    override fun start() {
        track.play()
    }

    override fun writeFrames(frameData: ShortArray) {
        if (track.playState != AudioTrack.PLAYSTATE_PLAYING) {
            start()
        }
        val size = frameData.size * Short.SIZE_BYTES
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
        }
        buffer.clear()
        buffer.asShortBuffer().put(frameData)
        buffer.limit(size)
        track.write(buffer, size, AudioTrack.WRITE_BLOCKING)
    }

    override fun pause() {
        track.pause()
    }

    override fun release() {
        track.release()
    }
}
