/*
 * Wraps a Long as an unsigned value; comparison and base-10 text are delegated to UnsignedLongs.
 */
package unnamed

@JvmInline
value class UnsignedLong(val data: Long) : Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int {
        return UnsignedLongs
            .compare(data, other.data)
    }

    override fun toString(): String = UnsignedLongs.toString(data, 10)

    companion object
}
