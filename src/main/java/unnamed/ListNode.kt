/*
 * Base for doubly linked nodes whose links change through atomic field updaters, so nodes can be
 * unlinked concurrently. Subclasses decide when a node counts as removed, and remove joins the
 * nearest live nodes around it. A next link may hold a closed marker, which readers see as no next
 * node.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode<N : ListNode<N>>(prev: N?) {

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    protected fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    private fun findNextLive(): N? {
        var e = getPrev()
        while (e != null && e.isRemoved()) {
            e = PREV_UPDATER.get(e) as N?
        }
        return e
    }

    /**
     * Walks next links past removed nodes but stops at the last node even if it is removed. The
     * non-null assertion holds because remove returns early for the tail.
     */
    private fun findPrevLive(): N {
        var e = getNextOrNull()!!
        while (e.isRemoved()) e = e.getNextOrNull() ?: break
        return e
    }

    abstract fun isRemoved(): Boolean

    /**
     * Succeeds only while next is null. After that the node reports itself as tail and trySetNext
     * fails.
     */
    fun tryMarkNext(): Boolean = NEXT_UPDATER.compareAndSet(this, null, ListNodes.closedMarker())

    fun isTail(): Boolean = getNextOrNull() == null

    // Unlinks this node by joining its nearest live neighbours, retrying while they get removed concurrently
    fun remove() {
        if (isTail()) return
        do {
            val next = findNextLive()
            val prev = findPrevLive()
            while (true) {
                val current = PREV_UPDATER.get(prev)
                // A prev link that is already null, as after clearPrev, stays null. Otherwise it
                // points at the node found by walking prev links.
                if (PREV_UPDATER.compareAndSet(prev, current, if (current == null) null else next)) break
            }
            next?.let { NEXT_UPDATER.set(it, prev) }
        } while ((prev.isRemoved() && !prev.isTail()) || (next != null && next.isRemoved()))
    }

    fun getNextRaw() = NEXT_UPDATER.get(this)

    fun getNextOrNull(): N? {
        val n = readNext(this)
        if (n === ListNodes.closedMarker()) return null
        return n as N?
    }

    fun getPrev(): N? = PREV_UPDATER.get(this) as N?

    fun trySetNext(value: N): Boolean = NEXT_UPDATER.compareAndSet(this, null, value)

    companion object {
        @JvmField
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<ListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val PREV_UPDATER: AtomicReferenceFieldUpdater<ListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")

        private fun readNext(e: ListNode<*>) = NEXT_UPDATER.get(e)
    }

}
