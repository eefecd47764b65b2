/*
 * Builds Rect2 values from Longs that each pack two Float bit patterns, with the first value in
 * the high 32 bits and the second in the low 32 bits.
 */
package unnamed

fun fromCorners(topLeft: Long, bottomRight: Long): Rect2 {
    val start = Float.fromBits((topLeft shr 32).toInt())
    val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
    val end = Float.fromBits((bottomRight shr 32).toInt())
    val bottom = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    return Rect2(start, top, end, bottom)
}

/**
 * The size's two halves are added to left and top to give the right and bottom edges.
 */
fun fromOffsetAndSize(offset: Long, size: Long): Rect2 {
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    return Rect2(
        left,
        top,
        left + Float.fromBits((size shr 32).toInt()),
        top + Float.fromBits((size and 0xFFFFFFFFL).toInt())
    )
}
