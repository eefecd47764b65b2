/*
 * Wraps an iterable so that it can hand out an iterator only once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ConsumableSequence<T>(sequence: ValueIterable<T>) : ValueIterable<T> {
    private val sequenceRef = AtomicReference<ValueIterable<T>?>(sequence)
    override fun iterator(): Iterator<T> {
        // getAndSet swaps in null atomically, so even with concurrent callers only one gets the
        // inner iterator. Every later call fails checkNotNull with an IllegalStateException.
        return checkNotNull(sequenceRef.getAndSet(null)) { "This sequence can be consumed only once." }.iterator()
    }
}
