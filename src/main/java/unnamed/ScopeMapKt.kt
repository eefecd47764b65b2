/*
 * Stores a lone scope directly and switches to a MutableScatterSet when a second distinct scope
 * arrives. Adding, removing per key and removing everywhere all drop a key once its set is empty.
 * A set left with one scope stays a set.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf

// Maps each key to a single scope or to a set of scopes
@JvmInline
value class ScopeMap<Key : Any, Scope : Any>(val map: MutableScatterMap<Any, Any> = mutableScatterMapOf()) {

    /**
     * Example: adding A then B to key k stores A, then the set {A, B}; adding A again leaves the
     * value as it is.
     */
    fun addScope(key: Key, scope: Scope) {
        var value = map[key]
        value = if (value == null) {
            scope
        } else if (value is MutableScatterSet<*>) {
            (value as MutableScatterSet<Scope>).add(scope)
            value
        } else if (value !== scope) {
            val _value = MutableScatterSet<Scope>()
            _value.add(value as Scope)
            _value.add(scope)
            _value
        } else {
            value
        }
        map[key] = value
    }

    fun removeScope(key: Key, scope: Scope): Boolean {
        // Returns false when the key is absent or holds a different lone scope.
        val value = map[key] ?: return false
        if (value is MutableScatterSet<*>) {
            with(value as MutableScatterSet<Scope>) {
                val removed = remove(scope)
                if (removed && isEmpty()) {
                    this@ScopeMap.map.remove(key)
                }
                return removed
            }
        } else if (value == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    fun removeScopeEverywhere(scope: Scope) {
        // An entry is dropped when its set becomes empty or its lone value is this exact scope
        // object.
        map.removeIf { _, value ->
            if (value is MutableScatterSet<*>) {
                with(value as MutableScatterSet<Scope>) {
                    remove(scope)
                    isEmpty()
                }
            } else {
                value === scope
            }
        }
    }

    fun containsElement(element: Key) = map.contains(element)

    fun size() = map.size

    /**
     * Writes the value as given, replacing whatever the key held.
     */
    fun put(key: Key, value: Any) {
        map.put(key, value)
    }

    fun clear() = map.clear()
}
