/*
 * Inline wrapper for a Long with named values 0 to 3; Third's bits are First's and Second's
 * combined.
 */
package unnamed

@JvmInline
internal value class LongFlags(val flag: Long) {
    companion object {
        val None: LongFlags = LongFlags(0L)
        val First: LongFlags = LongFlags(1L)
        val Second: LongFlags = LongFlags(2L)
        val Third: LongFlags = LongFlags(3L)
    }
}
