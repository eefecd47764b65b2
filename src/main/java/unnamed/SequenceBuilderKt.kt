/*
 * Turns a three-argument block into a coroutine bound to a fresh BuilderIterator. The sequence
 * variant builds a new iterator, and so reruns the block, on each iterator() call.
 */
package unnamed

fun <T> buildIterator(block: TriFunction<SequenceScope<T>, Continuation<Unit>, Any?>): Iterator<T> {
    val iterator = BuilderIterator<T>()
    val initialContinuation: Continuation<Unit> = CoroutineFactory.create(block, iterator, iterator)
    iterator.setNextStep(initialContinuation)
    return iterator
}

fun <T> buildSequence(block: TriFunction<SequenceScope<T>, Continuation<Unit>, Any?>): ValueIterable<T> =
    object : ValueIterable<T> {
        override fun iterator(): Iterator<T> = buildIterator(block)
    }
