package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The observers a subclass notifies; each is kept once. Notifying loops over a snapshot, so an
 * observer may add or remove itself when notified.
 */
open class ObserverList<T> {
    private val list = CopyOnWriteArrayList<T>()

    fun add(observer: T): Boolean = list.addIfAbsent(observer)

    fun remove(observer: T): Boolean = list.remove(observer)

    /** A subclass may hand a new observer the current value at once. */
    fun addObserver(observer: T) {
        if (add(observer)) subscribe(observer)
    }

    open fun subscribe(observer: T) {}

    fun removeObserver(observer: T) = remove(observer)

    fun snapshot(): List<T> = list.toList()

    fun observers(): List<T> = snapshot()

    fun items(): List<T> = snapshot()

    protected val observers: List<T> get() = snapshot()
}
