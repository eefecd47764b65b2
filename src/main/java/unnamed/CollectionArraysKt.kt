/*
 * Copies a collection's elements into an array by iterating it, and treats the reported size only
 * as a first guess. Both functions allocate from that size. They grow the array by about half
 * whenever the iterator yields more elements, and trim it when the iterator yields fewer, so the
 * result holds exactly what iteration produced. toTypedArray fills the caller's array when it is
 * large enough; otherwise it makes a new array of the same component type.
 */
package unnamed

/**
 * Every empty collection gets this one shared zero-length array, so callers cannot count on a
 * fresh instance.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

@ComposeStability
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result: Array<Any?> = arrayOfNulls(size)

    var next = 0
    while (true) {
        result[next++] = iterator.next()
        if (next >= result.size) {
            if (!iterator.hasNext()) return result
            // ushr binds looser than the arithmetic, so next 4 gives 13 ushr 1 = 6. Because ushr
            // is unsigned, it stays correct even when next * 3 + 1 overflows Int. Only when the
            // result is not larger than next does the size cap at Int.MAX_VALUE - 2, and an array
            // already that large throws.
            var it = next * 3 + 1 ushr 1
            if (it <= next) {
                if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                it = Int.MAX_VALUE - 2
            }
            result = result.copyOf(it)
            continue
        }
        // Iteration ended before the array filled, so trim it to the count actually read.
        if (!iterator.hasNext()) return result.copyOf(next)
    }
}

@ComposeStability
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {

    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // For an empty collection, the only write is a null at index 0, which marks that no
            // elements follow.
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // A new array keeps the component type of the given one
    var result = when {
        size <= array.size -> array
        else -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var next = 0

    while (true) {
        result[next++] = iterator.next()

        // Grow by about half when the collection turned out larger than its size
        if (next >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = next * 3 + 1 ushr 1
            if (newSize <= next) {
                if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
            continue
        }
        if (!iterator.hasNext()) {
            return when {
                result === array -> {
                    // When the caller's array has room left, a null right after the last element
                    // marks where the elements end. A full array gets no marker.
                    array[next] = null
                    array
                }
                else -> result.copyOf(next)
            }
        }
    }
}
