package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** A value whose observers hear each value posted to it. */
class ObservableValue<T>(initial: T) {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    var value: T = initial
        private set

    fun post(value: T) {
        this.value = value
        observers.forEach { it(value) }
    }

    fun addObserver(observer: (T) -> Unit) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }
}
