package unnamed

import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState

/**
 * Follows the session's audio device from the core's media state: started while the remote audio
 * device is open, stopped otherwise. Listens between start (or resume) and release.
 */
class RemoteAudioManager(private val remoteClientObject: RemoteClient2) : AudioDeviceController {
    fun interface AudioStateListener {
        fun onAudioStateChanged(oldState: MediaState.AudioState, newState: MediaState.AudioState)
    }

    var audioState: MediaState.AudioState = MediaState.AudioState.AudioStopped
        private set
    private var started = false
    private val audioStateListeners = ObserverList<AudioStateListener>()
    private val deviceListeners = ObserverList<AudioDeviceController.Listener>()

    override fun start() {
        if (started) return
        started = true
        remoteClientObject.registerListener(this)
    }

    fun resume() = start()

    fun release() {
        if (!started) return
        started = false
        remoteClientObject.unregisterListener(this)
        update(MediaState.AudioState.AudioStopped)
    }

    override fun isActive(): Boolean = audioState != MediaState.AudioState.AudioStopped

    fun addListener(listener: AudioStateListener) {
        audioStateListeners.add(listener)
    }

    fun removeListener(listener: AudioStateListener) {
        audioStateListeners.remove(listener)
    }

    override fun addListener(observer: AudioDeviceController.Listener) {
        deviceListeners.add(observer)
    }

    override fun removeListener(observer: AudioDeviceController.Listener) {
        deviceListeners.remove(observer)
    }

    @DataEvent("DataAdded")
    fun onMediaStateAdded(mediaState: MediaState) = onMediaStateChanged(mediaState)

    @DataEvent("DataChanged")
    fun onMediaStateChanged(mediaState: MediaState) =
        update(if (mediaState.isRemoteAudioDeviceOpened) MediaState.AudioState.AudioStarted else MediaState.AudioState.AudioStopped)

    private fun update(newState: MediaState.AudioState) {
        val oldState = audioState
        if (oldState == newState) return
        audioState = newState
        audioStateListeners.snapshot().forEach { it.onAudioStateChanged(oldState, newState) }
        deviceListeners.snapshot().forEach { it.onRemoteAudioDeviceChanged(isActive()) }
    }
}
