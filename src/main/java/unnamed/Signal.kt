package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * An event without a value. Each listener is kept once and called on the thread that triggers.
 */
class Signal {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun trigger() {
        listeners.forEach { it() }
    }
}
