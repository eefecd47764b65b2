package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.concurrent.thread

/**
 * Records 16-bit PCM from the microphone on its own thread and hands on each filled buffer of
 * 20 ms. The RECORD_AUDIO permission is asked for before the core creates the recorder.
 */
@SuppressLint("MissingPermission")
class BufferedAudioSinkImpl(
    channelsCount: Int,
    sampleRate: Int,
    private val onBufferFilled: (ShortArray) -> Unit
) : AudioRecorder {
    private val bufferSize = sampleRate / BUFFERS_PER_SECOND * channelsCount
    private val channelMask = if (channelsCount == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
    private val record = AudioRecord(
        MediaRecorder.AudioSource.VOICE_COMMUNICATION,
        sampleRate,
        channelMask,
        AudioFormat.ENCODING_PCM_16BIT,
        maxOf(AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT), bufferSize * 2 * Short.SIZE_BYTES)
    )
    @Volatile
    private var recording = true
    private val reader = thread(name = "AudioRecorder") {
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            Logger.error("AudioRecorder", "The microphone could not be opened")
            return@thread
        }
        record.startRecording()
        val buffer = ShortArray(bufferSize)
        while (recording) {
            val read = record.read(buffer, 0, buffer.size)
            if (read < 0) break
            if (read > 0 && recording) onBufferFilled(buffer.copyOf(read))
        }
        record.stop()
    }

    override fun release() {
        recording = false
        reader.join()
        record.release()
    }

    private companion object {
        const val BUFFERS_PER_SECOND = 50
    }
}
