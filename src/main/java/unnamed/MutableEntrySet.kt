/*
 * Exposes a MapBuilder's entries as a mutable set view; membership, removal, size, clearing and
 * iteration all go to the builder, while add always throws.
 */
package unnamed

class MutableEntrySet<K, V>(
    private val builder: MapBuilder<K, V>,
) : EntrySetBase<MutableMap.MutableEntry<K, V>, K, V>() {

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        val entryValue = builder[element.key]
        if (entryValue != null) return entryValue == element.value

        // A null lookup also covers a missing key, so a null value matches only when the key is
        // present.
        return element.value == null && element.key in builder
    }

    override fun removeEntry(element: Map.Entry<K, V>): Boolean =
        builder.remove(element.key, element.value)

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        EntryIterator(builder)

    override val size: Int
        get() = builder.size

    override fun clear() = builder.clear()
}
