package unnamed

/**
 * Formats an unsigned long as text in the given radix.
 */
fun ULong.formatUnsigned(radix: Int): String = toString(radix)
