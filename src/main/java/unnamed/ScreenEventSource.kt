package unnamed

/** The desktop's connection events: the state of its connection changed. */
interface ScreenEventSource {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun interface Listener {
        fun onChanged(source: ScreenEventSource)
    }
}
