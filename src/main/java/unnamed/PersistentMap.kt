/*
 * Read-only map from value keys to transformers, where put and Builder.build both yield a
 * PersistentMap.
 */
package unnamed

interface PersistentMap : Map<ValueKey<Any?>, Transformer<Any?>>, ValueProvider, ValueAccessor {
    public fun put(key: ValueKey<Any?>, value: Transformer<Any?>): PersistentMap

    /**
     * Reading a key's current value delegates to PersistentMaps.read with this map.
     */
    override fun <T> ValueKey<T>.currentValue(): T = PersistentMaps.read(this@PersistentMap, this)

    public fun builder(): Builder

    public interface Builder : MutableMap<ValueKey<Any?>, Transformer<Any?>> {
        public fun build(): PersistentMap
    }
}
