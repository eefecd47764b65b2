package unnamed

/** The width of handles. */
val handleWidth: Float = z22.g(25f)

/** The height of handles. */
val handleHeight: Float = z22.g(25f)

val handleInfoKey = er7<op7>("SelectionHandleInfo")

/** Moves the packed position one unit up; the x part is kept as is. */
internal fun shiftByOne(offset: Long): Long {
    // The upper 32 bits hold the x float's raw bits and the lower 32 bits hold y's.
    val xShift = Float.fromBits((offset shr 32).toInt())
    var yShift = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    yShift -= 1
    // Masking y stops its sign extension from overwriting the x half.
    return hk5.e((xShift.toRawBits().toLong() shl 32) or (yShift.toRawBits().toLong() and 0xFFFFFFFFL))
}


/**
 * Crossed handles swap sides, so Rtl with crossing counts as left, like Ltr without it.
 */
internal fun isLeftSide(direction: f97, handlesCrossed: Boolean): Boolean {
    return (direction == f97.Ltr && !handlesCrossed) ||
            (direction == f97.Rtl && handlesCrossed)
}

internal fun isLeftSideFor(
    isStartHandle: Boolean,
    direction: f97,
    handlesCrossed: Boolean
): Boolean {
    return if (isStartHandle) {
        isLeftSide(direction, handlesCrossed)
    } else {
        !isLeftSide(direction, handlesCrossed)
    }
}
