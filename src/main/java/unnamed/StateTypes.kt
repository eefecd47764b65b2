package unnamed

import java.util.concurrent.CopyOnWriteArrayList

// The observable states StateFactory makes: a signal (MutableStateLike), a value (ValueStateLike) and a pair of
// values (CombinedStateLike = TwoValueObservable). With notifyOnAdd an observer hears the state as it is added.

/** A signal: its observers are called each time it is emitted (released). */
interface MutableStateLike {
    fun addObserver(observer: () -> Unit)
    fun removeObserver(observer: () -> Unit)
    fun emit()

    fun release() = emit()
    fun subscribe(observer: () -> Unit) = addObserver(observer)
    fun unsubscribe(observer: () -> Unit) = removeObserver(observer)
}

class MutableStateImpl(private val notifyOnAdd: Boolean) : MutableStateLike {
    private val observers = CopyOnWriteArrayList<() -> Unit>()

    override fun addObserver(observer: () -> Unit) {
        if (observers.addIfAbsent(observer) && notifyOnAdd) observer()
    }

    override fun removeObserver(observer: () -> Unit) {
        observers.remove(observer)
    }

    override fun emit() = observers.forEach { it() }
}

/** A value its observers hear each time it is dispatched. */
interface ValueStateLike<T> {
    fun addObserver(observer: (T) -> Unit)
    fun removeObserver(observer: (T) -> Unit)
    fun dispatch(value: T)
}

class StateImpl<T>(private val notifyOnAdd: Boolean, private val value1: (() -> T)?) : ValueStateLike<T> {
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    override fun addObserver(observer: (T) -> Unit) {
        if (observers.addIfAbsent(observer) && notifyOnAdd) {
            observer((value1 ?: throw IllegalStateException("You must provide non-null value1() for notifying observer on add."))())
        }
    }

    override fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    override fun dispatch(value: T) = observers.forEach { it(value) }
}

/** Hands two values to its observers. */
interface TwoValueDispatcher<T1, T2> {
    fun dispatch(p1: T1, p2: T2)
}

typealias CombinedStateLike<T1, T2> = TwoValueObservable<T1, T2>

/** Keeps its observers; [observe] is the subclass's hook for each one added. */
abstract class ObservableBase<T> {
    private val list = CopyOnWriteArrayList<T>()

    val observers: List<T> get() = list

    fun addObserver(observer: T) {
        if (list.addIfAbsent(observer)) observe(observer)
    }

    fun removeObserver(observer: T) {
        list.remove(observer)
    }

    abstract fun observe(callback: T)
}
