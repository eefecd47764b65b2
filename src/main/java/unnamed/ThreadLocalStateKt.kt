package unnamed

/**
 * Wraps this ThreadLocal together with the given value.
 */
public fun <T> ThreadLocal<T>.threadLocalState(value: T): ThreadLocalState<T> = ThreadLocalStateImpl(value, this)
