/*
 * Exposes the values of a ScatterMap as a read-only Collection backed by that map, which answers
 * membership, size and emptiness. Iteration is lazy and scans the local metadata words one group
 * of 8 slots at a time.
 */
package unnamed

internal class ReadOnlyValues<K, V>(private val parent: ScatterMap<K, V>) : Collection<V> {

    override fun contains(element: V): Boolean = parent.d(element)

    override fun iterator(): Iterator<V> = kotlin.sequences.iterator {
        val data = parent.c
        val metadata = parent.a
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return@iterator
        }
        for (i in 0..lastIndex) {
            var slots = metadata[i]

            // Skip groups that hold no values.
            if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group has one slot less to scan.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                repeat(slotCount) { slot ->
                    // A metadata byte below 0x80 marks a filled slot.
                    if ((slots and 0xffL) < 0x80L) {
                        // The slot position is the group times 8 plus the slot, so group 2, slot 3
                        // reads index 19.
                        val index = (i shl 3) + slot

                        @Suppress("UNCHECKED_CAST")
                        yield(data[index] as V)
                    }
                    slots = slots shr 8
                }
                if (slotCount != 8) {
                    return@iterator
                }
            }
        }
    }

    override val size: Int
        get() = parent.e

    override fun containsAll(elements: Collection<V>): Boolean {
        return elements.all { parent.d(it) }
    }

    override fun isEmpty(): Boolean = parent.h()
}
