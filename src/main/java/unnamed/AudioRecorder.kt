package unnamed

/**
 * Records the microphone while it exists; release stops it.
 */
interface AudioRecorder {
    fun release()
}
