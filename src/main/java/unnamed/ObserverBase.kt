package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The observers a subclass notifies. Each is kept once; the list may change while it is being
 * iterated (an observer may remove itself when notified).
 */
abstract class ObserverBase<T> {
    private val list = CopyOnWriteArrayList<T>()

    val observers: List<T>
        get() = list

    fun addObserver(observer: T) {
        list.addIfAbsent(observer)
    }

    fun removeObserver(observer: T) {
        list.remove(observer)
    }
}
