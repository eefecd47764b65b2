/*
 * Gives default list behaviour on top of indexOf, listIterator, the builder, G and c0. Every
 * changing method returns a list and never alters this one.
 */
package unnamed

public abstract class ImmutableListBase<E> : y0<E>(), wz5<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ki3<E> = super<wz5>.subList(fromIndex, toIndex)

    override fun addAll(elements: Collection<E>): wz5<E> {
        // The builder is seeded from this list, and the new elements are appended after the
        // existing ones.
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun contains(element: E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator(): ListIterator<E> = listIterator(0)

    override fun remove(element: E): wz5<E> {
        val index = indexOf(element)
        // Only the first match found by indexOf is passed to G; an absent element returns this
        // same instance.
        return if (index != -1) G(index) else this
    }

    override fun removeAll(elements: Collection<E>): wz5<E> = c0 { elements.contains(it) }
}
