/*
 * Live entry-set view over a BackingMap. Size, emptiness, lookups, removals, clearing and
 * iteration all delegate to the backing map, so changes made through either side show in the
 * other. Adding entries through the view is unsupported. Bulk removal and retention defer to the
 * base class after a mutability check.
 */
package unnamed

internal class MapEntrySetView<K : Any?, V : Any?>(
    val backing: BackingMap<K, V>,
) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = backing.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun containsEntry(element: Map.Entry<K, V>): Boolean =
        backing.containsEntry(element)

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K,V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun remove(element: MutableMap.MutableEntry<K,V>): Boolean =
        backing.removeEntry(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        backing.entriesIterator()

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // The mutability check runs first, so a read-only backing map rejects the call even when
        // no element would be removed.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
