package unnamed

import kotlinx.atomicfu.atomic

internal open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    /**
     * The queue starts with an 8-element segment and advances to the next one when needed.
     */
    private val _cur = atomic(Segment<E>(capacity = 8, singleConsumer = singleConsumer))

    /**
     * Adds last item to this queue. Returns `true` if added, `false` if the segment refused it.
     */
    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur.value
            when (cur.tryAddLast(element)) {
                0 -> return true
                2 -> return false
                // A result of 1 means advance and retry. If the CAS fails, another thread already
                // advanced, and the loop retries either way.
                1 -> _cur.compareAndSet(cur, cur.nextSegment()) // move to next
            }
        }
    }

    /**
     * Closes this [LockFreeQueue].
     */
    fun close() {
        while (true) {
            val cur = _cur.value
            if (cur.close()) return
            // A segment that cannot be closed is being replaced, so the loop advances and retries.
            _cur.compareAndSet(cur, cur.nextSegment())
        }
    }

    /**
     * Counts only the current segment.
     */
    fun size(): Int = _cur.value.size()

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur.value
            val result = cur.removeFirstOrNull()
            // REMOVED means this segment is exhausted, so the loop advances and retries.
            if (result !== Segment.REMOVED) {
                @Suppress("UNCHECKED_CAST")
                return result as E?
            }
            _cur.compareAndSet(cur, cur.nextSegment())
        }
    }
}
