package unnamed

/**
 * A one-shot event that a view model posts and its screen listens to: each posted value goes to
 * the listeners added at that moment.
 */
class MutableEvent<T> {
    private val listeners = ArrayList<(T) -> Unit>()

    fun add(listener: (T) -> Unit) {
        listeners.add(listener)
    }

    fun remove(listener: (T) -> Unit) {
        listeners.remove(listener)
    }

    fun post(value: T) {
        for (listener in listeners.toList()) listener(value)
    }
}

fun <T> mutableEvent(): MutableEvent<T> = MutableEvent()
