package unnamed

/**
 * Order matters: high must be the high surrogate and low the low one.
 */
internal fun isSurrogatePair(high: Char, low: Char): Boolean =
    Character.isHighSurrogate(high) && Character.isLowSurrogate(low)

/**
 * Checks whether this char and [low] form a surrogate pair, i.e. together encode one symbol above 0xffff (non BMP).
 */
internal fun Char.isHighLowPair(low: Char): Boolean = isSurrogatePair(this, low)
