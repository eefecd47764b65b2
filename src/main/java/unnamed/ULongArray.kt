package unnamed

/**
 * Read-only collection of [ULong] values backed by a [LongArray].
 */
inline class ULongArray(private val storage: LongArray) : Collection<ULong> {

    /** Returns the element at the given [index]. */
    operator fun get(index: Int): ULong = storage[index].toULong()

    /** Returns the length of this array. */
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()
    /**
     * Compares bit patterns: ULong.MAX_VALUE matches a stored -1L.
     */
    override fun contains(element: ULong): Boolean = storage.contains(element.toLong())
    override fun containsAll(elements: Collection<ULong>): Boolean =
        (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }
    override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)

    private class ULongArrayIterator(private val array: LongArray) : Iterator<ULong> {
        private var index = 0

        override fun hasNext(): Boolean {
            return index < array.size
        }

        override fun next(): ULong {
            // The exception message is the index past the end, equal to the size.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toULong()
        }
    }
}
