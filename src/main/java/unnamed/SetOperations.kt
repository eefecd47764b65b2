/*
 * Builds new sets instead of changing the receiver; results keep the receiver's order, with added
 * elements after it.
 */
package unnamed

fun <T> Set<T>.minusAll(elements: Iterable<T>): Set<T> {
    val other = elements.asCollection()
    if (other.isEmpty()) return this.toSet()
    // A Set argument already gives fast membership tests, so plain filtering suffices; other
    // collections go through removeAll.
    if (other is Set) return this.filterTo(LinkedHashSet()) { it !in other }
    return this.toMutableSet().also { it.removeAll(other) }
}

fun <T> Set<T>.minusElement(element: T): Set<T> {
    var removed = false
    // Only the first equal element is dropped, and a set holds at most one.
    return this.filterTo(LinkedHashSet(mapCapacity(size))) {
        if (!removed && it == element) {
            removed = true
            false
        } else {
            true
        }
    }
}

fun <T> Set<T>.plusAll(elements: Iterable<T>): Set<T> {
    // When the argument's size is unknown, capacity is guessed as twice the receiver's size.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: (size * 2)))
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.plusElement(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
