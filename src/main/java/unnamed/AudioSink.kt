/*
 * Contract for an audio output fed short-array frames, with start, pause and release.
 */
package unnamed

interface AudioSink {
    fun start()
    fun writeFrames(frameData: ShortArray)
    fun pause()
    fun release()
}
