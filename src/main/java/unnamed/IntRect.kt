package unnamed

/**
 * width and height go negative when right < left or bottom < top; topLeft masks top, so e.g. top =
 * -1 leaves left in the high 32 bits intact.
 */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /**
     * The distance between the [left] and [right] bounds.
     */
    val width: Int get() = right - left

    /**
     * The distance between the [top] and [bottom] bounds.
     */
    val height: Int get() = bottom - top

    /**
     * Returns true if this [IntRect] encloses no area; assumed to be true if [right] is less
     * than or equal to [left] or [bottom] is less than or equal to [top].
     */
    fun isEmpty() = left >= right || top >= bottom

    /**
     * Returns a new [IntRect] translated by [translateX] and [translateY].
     */
    fun translate(translateX: Int, translateY: Int) = IntRect(
        left + translateX, top + translateY, right + translateX, bottom + translateY
    )

    // Packs left into the high and top into the low 32 bits.
    val topLeft: IntOffset
        get() = IntOffset((left.toLong() shl 32) or (top.toLong() and 0xFFFFFFFFL))

    companion object {
        /**
         * An [IntRect] of zero size.
         */
        val Empty = IntRect(0, 0, 0, 0)
    }

    override fun toString(): String = "IntRect.fromLTRB($left, $top, $right, $bottom)"
}
