package unnamed

/**
 * Constructs a [RoundRect] where all four corner radii are made of [radiusX] and [radiusY].
 */
fun roundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radiusX: Float,
    radiusY: Float
): RoundRect {
    // Packs x into the high 32 bits and y into the low 32 bits. The mask matters: radiusY = -1f
    // has bits 0xBF800000, which would sign-extend to 0xFFFFFFFFBF800000 and overwrite x.
    val radius = CornerRadius((radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL))
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Constructs a [RoundRect] where all four corner radii are equal.
 */
fun roundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: CornerRadius
): RoundRect
        = roundRect(
    left,
    top,
    right,
    bottom,
    Float.fromBits((cornerRadius.packedValue shr 32).toInt()),
    Float.fromBits((cornerRadius.packedValue and 0xffffffffL).toInt())
)

/**
 * Constructs a [RoundRect] bounded by [rect] with the specified corners.
 */
fun rRectCorners(
    rect: Rect2,
    topLeft: CornerRadius,
    topRight: CornerRadius,
    bottomRight: CornerRadius,
    bottomLeft: CornerRadius
): RoundRect =
    RoundRect(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft)

fun RoundRect.getBoundingRect(): Rect2 {
    return Rect2(left, top, right, bottom)
}

// True when every corner has the same radius and that radius has equal x and y bits.
fun RoundRect.isSimple(): Boolean {
    val topLeft = topLeftCornerRadius.packedValue
    // Compares raw bits, so 0f and -0f count as different radii here.
    return (topLeft ushr 32) == (topLeft and 0xffffffffL) &&
            topLeftCornerRadius == topRightCornerRadius &&
            topLeftCornerRadius == bottomRightCornerRadius &&
            topLeftCornerRadius == bottomLeftCornerRadius
}
