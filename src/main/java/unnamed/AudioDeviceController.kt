/*
 * Declares a startable controller whose registered listeners hear whether a remote audio device
 * opened.
 */
package unnamed

interface AudioDeviceController {
    fun start()
    fun isActive(): Boolean
    fun addListener(observer: Listener)
    fun removeListener(observer: Listener)

    interface Listener {
        fun onRemoteAudioDeviceChanged(isRemoteAudioDeviceOpened: Boolean)
    }
}
