package unnamed

/** The session's connection as the screens follow it: progress shows while the desktop is not connected. */
interface ConnectionStateSource {
    fun isProgressShown(): Boolean
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun interface Listener {
        fun onChanged(source: ConnectionStateSource)
    }
}
