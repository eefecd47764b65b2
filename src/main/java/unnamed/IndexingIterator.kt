/*
 * Wraps an iterator and pairs each element with its zero-based position, counting one per next
 * call.
 */
package unnamed

internal class IndexingIterator<out T> (iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    private val iterator = iterator

    override fun next(): IndexedValue<T> {
        val i = index
        // overflow is OK
        index = i + 1
        // When the count passes Int.MAX_VALUE it wraps to negative, and that element triggers
        // throwIndexOverflow.
        if (i < 0) {
            throwIndexOverflow()
        }
        return IndexedValue(i, iterator.next())
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
