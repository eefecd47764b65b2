/*
 * Shrinks interleaved PCM frames as the playback queue backs up: process passes data through below
 * 50 ms of queued samples, returns an empty array above 3000 ms, and otherwise calls reduce.
 * reduce stores each frame's peak absolute amplitude in a rolling 10 ms window, and appendSample
 * keeps a frame only when that window's peak is loud enough, cutting quiet stretches. The output
 * buffer is reused across calls and grown when a larger input arrives.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max

internal class JitterBufferReducer(private val channelsCount: Int, sampleRate: Int) {
    /**
     * At 48000 Hz this gives maxBufferSamples 144000, minBufferSamples 2400 and windowSamples 480.
     */
    private val maxBufferSamples = sampleRate * MAX_QUEUE_MS / 1000
    private val minBufferSamples = sampleRate * MIN_QUEUE_MS / 1000
    private val windowSamples = sampleRate * WINDOW_MS / 1000
    private val amplitudeWindow = IntArray(windowSamples)
    private var reducedBuffer = ShortArray(0)
    private val emptyBuffer = ShortArray(0)

    fun process(data: ShortArray, samplesInQueue: Int): ShortArray = when {
        samplesInQueue > maxBufferSamples -> emptyBuffer
        samplesInQueue < minBufferSamples -> data
        else -> reduce(data)
    }

    // Copies the sample at i to outBuffer only while the recent amplitude window is loud enough
    fun appendSample(i: Int, outBuffer: ShortArray, reducedPos: Int, data: ShortArray): Int {
        var pos = reducedPos
        if (i * channelsCount > amplitudeWindow.size) {
            val maxInWindow = amplitudeWindow.reduce { acc, value -> max(acc, value) }
            val maxNormalized = maxInWindow / 20.0
            // 20 * log10(peak / 20) exceeds 30 only when peak / 20 exceeds about 31.6, so a window
            // peak above roughly 632 is needed to keep the frame.
            val maxDecibels = 20 * log10(maxNormalized)
            if (maxDecibels > 30.0) {
                outBuffer[pos] = data[i]
                if (channelsCount > 1) outBuffer[pos + 1] = data[i + 1]
                pos += channelsCount
            }
        }
        return pos
    }

    fun reduce(data: ShortArray): ShortArray {
        if (reducedBuffer.size < data.size) {
            reducedBuffer = ShortArray(data.size)
        }
        var i = 0
        var pos = 0
        var windowPos = 0
        while (i < data.size - channelsCount + 1) {
            amplitudeWindow[windowPos] =
                if (channelsCount > 1) max(abs(data[i].toInt()), abs(data[i + 1].toInt()))
                else abs(data[i].toInt())
            windowPos = (windowPos + 1) % amplitudeWindow.size

            pos = appendSample(i, reducedBuffer, pos, data)

            i += channelsCount
        }
        val result = ShortArray(pos)
        reducedBuffer.copyInto(result, 0, 0, pos)
        Logger.e("JitterBuffer", "Reduce frame size: ${data.size} -> $pos")
        return result
    }

    companion object {
        private const val MAX_QUEUE_MS = 3000
        private const val MIN_QUEUE_MS = 50
        private const val WINDOW_MS = 10
    }
}
