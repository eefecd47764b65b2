/*
 * Immutable pair of neighbours where the Unset sentinel, compared by identity, marks an absent
 * side, so null remains a real value; the with methods return modified copies.
 */
package unnamed

class NeighborPair(
    val previous: Any?,
    val next: Any?
) {
    constructor() : this(Unset, Unset)

    constructor(previous: Any?) : this(previous, Unset)

    fun hasNext() = next !== Unset
    fun hasPrevious() = previous !== Unset

    fun withNext(next: Any?): NeighborPair {
        return NeighborPair(previous, next)
    }

    fun withPrevious(previous: Any?): NeighborPair {
        return NeighborPair(previous, next)
    }

}
