/*
 * Presents a ShortArray as a read-only collection of UShort, converting each element on access by
 * reinterpreting its bits, so a stored short of -1 reads as 65535.
 */
package unnamed

import java.util.Arrays

@JvmInline
public value class UShortArray
@PublishedApi
internal constructor(@PublishedApi internal val storage: ShortArray) : Collection<UShort> {

    // Value properties

    /**
     * Returns the number of elements in the array.
     */
    public override val size: Int get() = storage.size

    // Collection implementation
    public override operator fun contains(element: UShort): Boolean = storage.contains(element.toShort())

    public override fun containsAll(elements: Collection<UShort>): Boolean {
        // The Collection<*> cast lets each element be type-checked, and any element that is not a
        // UShort makes the result false.
        return (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }
    }

    public override fun isEmpty(): Boolean = storage.isEmpty()

    public override fun iterator(): Iterator<UShort> = UShortArrayIterator(storage)

    public override fun toString(): String = "UShortArray(storage=${Arrays.toString(storage)})"

    // Iterators

    private class UShortArrayIterator(val array: ShortArray) : Iterator<UShort> {
        private var index = 0
        public override fun hasNext() = index < array.size
        /**
         * Reading past the end throws NoSuchElementException, with the current index as its
         * message.
         */
        public override fun next() =
            if (index < array.size) array[index++].toUShort() else throw NoSuchElementException(index.toString())
    }
}
