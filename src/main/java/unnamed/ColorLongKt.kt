package unnamed

/**
 * Builds a [Color] from a packed color long, moving color space ids of 16 and above
 * up by one while keeping the remaining bits.
 */
inline fun Color.Companion.normalizeColorSpaceId(
    colorLong: Long
): Color {
    // The low 6 bits hold the id, so 16 becomes 17 and 15 stays unchanged.
    val colorSpaceId = colorLong and 0x3FL
    if (colorSpaceId >= 16L) {
        val r = (colorLong and 0x3FL.inv()) or (colorSpaceId + 1L)
        return Color(r.toULong())
    }
    return Color(colorLong.toULong())
}
