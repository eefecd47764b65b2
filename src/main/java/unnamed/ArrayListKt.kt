/*
 * Wraps an ArrayList as a stack whose top is the list's last element, so push and pop both work at
 * the end of the list.
 */
package unnamed

/**
 * Last-in-first-out stack backed by an [ArrayList].
 */
@JvmInline
value class ArrayListStack<T>(private val backing: ArrayList<T> = ArrayList()) {
    val size: Int get() = backing.size

    fun clear() = backing.clear()

    fun isEmpty() = backing.isEmpty()

    fun isNotEmpty() = !isEmpty()

    /**
     * Throws on an empty stack, as does pop.
     */
    fun peek(): T = backing[size - 1]

    fun peek(index: Int): T = backing[index]

    fun pop(): T = backing.removeAt(size - 1)

    fun push(value: T): Boolean = backing.add(value)

    fun toArray(): Array<Any?> = Array<Any?>(backing.size) { backing[it] }
}
