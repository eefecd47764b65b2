package unnamed

/**
 * Point in time that can be compared with other points.
 */
interface TimePoint : u59, Comparable<TimePoint> {
    /**
     * The amount of time between this point and [other].
     */
    operator fun minus(other: TimePoint): Long

    /**
     * The ordering is derived only from the difference this - other.
     */
    override fun compareTo(other: TimePoint): Int =
        d82.e(this - other, d82.o.c())
}
