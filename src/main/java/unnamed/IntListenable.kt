package unnamed

/**
 * Lets callers add and remove listeners that receive Int values.
 */
interface IntListenable {
    fun addListener(listener: Listener<Int>)
    fun removeListener(listener: Listener<Int>)
}
