package unnamed

/** The desktop's screen events: the desktop (its screens, its state) was updated. */
interface ScreenStateSource {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun interface Listener {
        fun onChanged(source: ScreenStateSource)
    }
}
