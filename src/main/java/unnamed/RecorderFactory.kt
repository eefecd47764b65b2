package unnamed

/**
 * Makes the session's audio player (a sink for the server's sound) and microphone recorder.
 */
interface RecorderFactory {
    fun createAudioSink(channelsCount: Int, sampleRate: Int): AudioSink

    fun createBufferedAudioSink(channelsCount: Int, sampleRate: Int, onBufferFilled: (ShortArray) -> Unit): AudioRecorder

    fun permissionManager(): PermissionManager
}
