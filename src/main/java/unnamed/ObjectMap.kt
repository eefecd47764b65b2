/*
 * Abstract map base on java.util.AbstractMap; subclasses must supply mutable entries, keys, values
 * and size.
 */
package unnamed

abstract class ObjectMap<K, V> : java.util.AbstractMap<K, V>(), Map<K, V> {
    abstract override val entries: MutableSet<MutableMap.MutableEntry<K, V>>

    abstract override val keys: MutableSet<K>

    abstract override val size: Int

    abstract override val values: MutableCollection<V>
}
