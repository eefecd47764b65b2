package unnamed

/** Whether input streams to the desktop: it starts and stops with the session's input tools. */
interface StreamingStateSource {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun interface Listener {
        fun onStateChanged(source: StreamingStateSource)
    }
}
