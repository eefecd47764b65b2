/*
 * Walks and edits a VectorBuilder in place. It reads elements through an ec9 over the builder's
 * root when a root exists, and straight from the tail array otherwise. Every step compares its
 * modCount with the builder's to detect changes made outside this iterator. add and remove then
 * resync size, modCount and the ec9 from the builder, while set refreshes only modCount and the
 * ec9. lastIndex holds the position last returned, which is the target of remove and set.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class PersistentVectorIterator<T>(
    private val builder: VectorBuilder<T>,
    index: Int
) : BaseListIterator<T>(index, builder.size), MutableListIterator<T> {

    private var trieIterator: ec9<out T>? = null
    private var modCount = builder.modCount
    /**
     * -1 means there is no current element: none has been returned yet, or one was just added or
     * removed.
     */
    private var lastIndex = -1

    init {
        updateTrieIterator()
    }

    private fun resetToBuilder() {
        setSize(builder.size)
        modCount = builder.modCount
        lastIndex = -1
        updateTrieIterator()
    }

    override fun add(element: T) {
        checkModCount()
        builder.add(index, element)
        // The cursor moves past the inserted element, and resetToBuilder clears lastIndex, so
        // remove or set now throws until next or previous is called.
        setIndex(index + 1)
        resetToBuilder()
    }

    fun checkModCount() {
        if (modCount != builder.modCount)
            throw ConcurrentModificationException()
    }

    fun checkLastIndex() {
        if (lastIndex == -1)
            throw IllegalStateException()
    }

    override fun next(): T {
        checkModCount()
        checkHasNext()

        lastIndex = index
        val trieIterator = this.trieIterator
        // Without a root every element sits in the tail, so the tail is indexed by the cursor
        // directly.
        if (trieIterator == null) {
            val tail = builder.tail
            val index = index
            setIndex(index + 1)
            return tail[index] as T
        }

        return if (trieIterator.hasNext()) {
            setIndex(index + 1)
            trieIterator.next()
        } else {
            val tail = builder.tail
            val index = index
            setIndex(index + 1)
            tail[index - trieIterator.f()] as T
        }
    }

    fun updateTrieIterator() {
        val root = builder.root
        if (root == null) {
            trieIterator = null
            return
        }

        val bufferSize = bufferSizeFor(builder.size)
        val rootSize = alignedIndex(index, bufferSize)
        // For example, a builder shift of 10 gives 10 / 5 + 1 = 3.
        val rootShift = builder.shift() / 5 + 1

        val trieIterator = trieIterator
        // The ec9 is created on first use; later refreshes call o on the same object.
        if (trieIterator == null) {
            this.trieIterator = ec9(root, rootSize, bufferSize, rootShift)
        } else {
            trieIterator.o(root, rootSize, bufferSize, rootShift)
        }
    }

    override fun previous(): T {
        checkModCount()
        checkHasPrevious()

        // Here lastIndex is the element about to be returned, one below the old cursor.
        lastIndex = index - 1
        val trieIterator = trieIterator
        if (trieIterator == null) {
            val tail = builder.tail
            setIndex(index - 1)
            return tail[index] as T
        }

        if (index > trieIterator.f()) {
            val tail = builder.tail
            setIndex(index - 1)
            return tail[index - trieIterator.f()] as T
        }

        setIndex(index - 1)
        return trieIterator.previous()
    }

    override fun remove() {
        checkModCount()
        checkLastIndex()

        builder.remove(lastIndex)
        // After next, lastIndex is index - 1, so the cursor steps back onto the element that
        // followed the removed one. After previous, lastIndex equals index, so the cursor stays
        // where it is.
        if (lastIndex < index)
            setIndex(lastIndex)
        resetToBuilder()
    }

    override fun set(element: T) {
        checkModCount()
        checkLastIndex()

        builder[lastIndex] = element
        // Size does not change, so lastIndex stays valid for a further set or remove.
        modCount = builder.modCount
        updateTrieIterator()
    }
}
