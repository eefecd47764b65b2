@file:JvmName("ListUtils")

package unnamed

fun <T> List<T>?.contentEquals(other: List<T>?): Boolean {
    if (this === other) return true
    // Two nulls already matched above; one null alone is never equal.
    if (this == null || other == null) return false

    if (size != other.size) return false
    for (i in indices) {
        if (this[i] != other[i]) return false
    }

    return true
}

/** An empty list that holds [capacity] items before it grows. */
fun <T> newListWithCapacity(capacity: Int): MutableList<T> = ArrayList(capacity)
