package unnamed

import java.io.Serializable

/**
 * Computes a value on first read and caches it, using double-checked locking on a volatile field.
 * A sentinel marks the unset state, so a null result still counts as initialized.
 */
internal class SafeLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>,
    Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile private var _value: Any? = UninitializedValue

    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // The second read inside the lock stops two threads that both missed the fast path
            // from running the initializer twice.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captured be collected. If the
                    // initializer throws, neither field changes and the next read retries.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // Serialized as an already initialized lazy holding the computed value.
    private fun writeReplace(): Any = InitializedLazy(value)
}
