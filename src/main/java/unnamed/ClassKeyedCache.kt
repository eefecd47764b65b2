/*
 * Computes one value per class on first request and keeps it in a concurrent map for later
 * lookups.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ClassKeyedCache<V : Any>(private val computeValue: (Class<*>) -> V) :
    KeyedCache<V>() {
    private val values: ConcurrentHashMap<Class<*>, V> = ConcurrentHashMap()

    override fun get(key: Class<*>): V = values[key] ?: run {
        val newValue = computeValue(key)
        // Racing threads may both compute, but putIfAbsent returns the first stored value to
        // either.
        values.putIfAbsent(key, newValue) ?: newValue
    }
}
