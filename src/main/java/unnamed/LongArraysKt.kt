package unnamed

/**
 * Searches the given element in the array using binary search.
 *
 * Array must be sorted in ascending order. Returns the index of [id], or
 * `-(insertion point) - 1` if it is not present.
 */
fun LongArray.binarySearch(id: Long): Int {
    var l = 0
    var r = size - 1
    while (l <= r) {
        // ushr keeps the midpoint non-negative even if l + r overflows Int.
        val mid = (l + r) ushr 1
        val elem = this[mid]
        if (id > elem) l = mid + 1 else if (id < elem) r = mid - 1 else return mid
    }
    // When the id is absent, l is the insertion point. For example, searching 5 in [1, 3, 7] ends
    // with l = 2 and returns -3.
    return -l - 1
}

@Suppress("NOTHING_TO_INLINE")
inline fun newLongArray(capacity: Int) = LongArray(capacity)

@Suppress("NOTHING_TO_INLINE")
inline fun Int.toLong() = this.toLong()

@Suppress("NOTHING_TO_INLINE")
inline fun LongArray.insert(index: Int, id: Long): LongArray {
    val length = size
    val newArray = LongArray(length + 1)
    // index must be in 0..size. For example, [1, 3, 7].insert(2, 5) gives [1, 3, 5, 7].
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index + 1, index, length)
    newArray[index] = id
    return newArray
}

/** Returns a copy without the element at [index], or null if the result would be empty. */
@Suppress("NOTHING_TO_INLINE")
inline fun LongArray.removeAt(index: Int): LongArray? {
    val length = size
    val newSize = length - 1
    // Removing the only element yields null, not an empty array.
    if (newSize == 0) {
        return null
    }
    val newArray = LongArray(newSize)
    if (index > 0) {
        copyInto(newArray, 0, 0, index)
    }
    if (index < newSize) {
        copyInto(newArray, index, index + 1, length)
    }
    return newArray
}
