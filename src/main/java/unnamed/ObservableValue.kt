package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** A value whose observers hear each value posted to it. */
class ObservableValue<T>(initial: T) {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    var value: T = initial
        private set

    private var notifyOnAdd = false

    /** With [notifyOnAdd], an observer hears the current value (first [current]) as it is added. */
    constructor(notifyOnAdd: Boolean, current: () -> T) : this(current()) {
        this.notifyOnAdd = notifyOnAdd
    }

    fun update(value: T) = post(value)

    fun post(value: T) {
        this.value = value
        observers.forEach { it(value) }
    }

    fun addObserver(observer: (T) -> Unit) {
        if (observers.addIfAbsent(observer) && notifyOnAdd) observer(value)
    }

    fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }
}
