/*
 * Iterates from first to last by step, yielding last exactly once and then stopping.
 */
package unnamed

class IntRangeIterator(first: Int, last: Int, val step: Int) : IntIteratorBase() {
    val last = last

    /**
     * For an empty range hasMore starts false, so nextInt throws at once.
     */
    var hasMore = if (step > 0) first <= last else first >= last
    var next = if (hasMore) first else last

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
