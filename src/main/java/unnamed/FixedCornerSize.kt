/*
 * Corner size given as a fixed Dp amount, converted to pixels through the density no matter how
 * large the shape is.
 */
package unnamed

private class FixedCornerSize(val size: Dp) : CornerSize, Inspectable {
    override fun toPx(shapeSize: Size, density: Density) = with(density) { size.toPx() }

    /**
     * Two instances are equal exactly when their Dp sizes are equal, matching hashCode, which
     * hashes only the size.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedCornerSize) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // For example, a size of 4 renders as "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = ${size.value}.dp)"
    }
}
