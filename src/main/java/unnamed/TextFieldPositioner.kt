package unnamed

internal class TextFieldPositioner(
    val value: u19,
    /** Coordinates of the BasicTextField. */
    var innerTextFieldCoordinates: pb4? = null,
    /** Coordinates of the text decoration box. */
    var decorationBoxCoordinates: pb4? = null
) {
    /**
     * Return the character offset for a position given in the decoration box coordinates.
     * @param position The position (probably a touch event) for which the offset needs to be found.
     * @param coerceInVisibleBounds If true, the position is first coerced into the visible bounds of the
     * BasicTextField.
     * @return The character offset that maps to `position`.
     */
    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean = true): Int {
        // With coerceInVisibleBounds false, the raw decoration-box position goes straight to
        // toTextFieldOffset and may lie outside the visible text.
        val transformedPosition = if (coerceInVisibleBounds) toLocalOffset(position) else position
        return value.x(toTextFieldOffset(transformedPosition))
    }

    /**
     * Coerces the point into the visible bounds, maps it to BasicTextField coordinates, then picks
     * a line from y. Returns true when x lies between value.s and value.t of that line, inclusive
     * at both ends.
     */
    fun isOffsetInBounds(offset: Long): Boolean {
        val transformedOffset = toTextFieldOffset(toLocalOffset(offset))
        // The packed offset holds x in the high and y in the low 32 bits
        val y = Float.fromBits((transformedOffset and 0xffffffffL).toInt())
        val lineIndex = value.r(y)
        val x = Float.fromBits((transformedOffset shr 32).toInt())
        return x >= value.s(lineIndex) &&
            x <= value.t(lineIndex)
    }

    /**
     * Translates a point from the decoration box coordinates to the BasicTextField coordinates.
     * @param offset The point in the TextField decoration box coordinates.
     * @return The corresponding coordinates in the BasicTextField coordinate system, or [offset] itself when
     * either coordinates are missing or detached
     */
    fun toTextFieldOffset(offset: Long): Long {
        // Both coordinate sources must pass b(). Otherwise the point comes back unchanged rather
        // than raising an error.
        val inputCoords = innerTextFieldCoordinates?.takeIf { it.b() } ?: return offset
        val dialogCoords = decorationBoxCoordinates?.takeIf { it.b() }
            ?: return offset
        return inputCoords.K(dialogCoords, offset)
    }

    /**
     * Translates a point from the BasicTextField coordinates to the decoration box coordinates.
     * @param offset The point in the BasicTextField coordinates.
     * @return The corresponding coordinates in the TextField decoration box coordinate system, or [offset] itself
     * when either coordinates are missing or detached
     */
    fun toDecorationOffset(offset: Long): Long {
        val inputCoords = innerTextFieldCoordinates?.takeIf { it.b() } ?: return offset
        val dialogCoords = decorationBoxCoordinates?.takeIf { it.b() }
            ?: return offset
        // Mirror of toTextFieldOffset, with the receiver and argument of K swapped.
        return dialogCoords.K(inputCoords, offset)
    }

    /**
     * Coerces a point given in the decoration box coordinates into the bounds of the BasicTextField.
     * The bounds are empty when the coordinates are missing or the BasicTextField is detached.
     * @param offset The point in the decoration box coordinates.
     * @return The coerced point
     */
    fun toLocalOffset(offset: Long): Long {
        // Falls back to iw6.e.a() when the inner coordinates are null or fail b(), or when
        // decorationBoxCoordinates is null.
        val visibleBounds = innerTextFieldCoordinates?.let { inner ->
            if (inner.b()) {
                decorationBoxCoordinates?.R(inner)
            } else {
                iw6.e.a()
            }
        } ?: iw6.e.a()
        return w19.a(offset, visibleBounds)
    }
}
