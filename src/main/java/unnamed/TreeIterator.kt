package unnamed

/**
 * A generic read-only iterator to iterate a tree structure based on children iterator elements
 */
internal class TreeIterator<T>(
    rootIterator: Iterator<T>,
    private val getChildIterator: (T) -> Iterator<T>?
) : Iterator<T> {
    private val stack = mutableListOf<Iterator<T>>()
    private var current = rootIterator

    /**
     * Pre-order depth-first: an item's children are visited before its remaining siblings.
     */
    private fun advance(item: T) {
        val children = getChildIterator.invoke(item)
        if (children != null && children.hasNext()) {
            stack.add(current)
            current = children
        } else {
            // if the current iterator is depleted and there is a parent in the stack, pop it
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeAt(stack.lastIndex)
            }
        }
    }

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): T = current.next().also { advance(it) }

}
