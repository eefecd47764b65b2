/*
 * Exposes a MapBuilder's keys as a live mutable set: membership, iteration, removal, clearing and
 * size go to the builder, and add throws because a key alone has no value.
 */
package unnamed

class BuilderKeysSet<K, V>(private val builder: MapBuilder<K, V>) : AbstractMutableSet<K>() {

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun contains(element: K) = builder.containsKey(element)
    override fun iterator(): MutableIterator<K> = KeysIterator(builder)
    override fun remove(element: K): Boolean {
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }

    override fun clear() = builder.clear()

    override val size: Int
        get() = builder.size
}
