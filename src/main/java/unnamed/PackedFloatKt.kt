package unnamed

import kotlin.math.min
import kotlin.math.sign

/**
 * Compares two packed values. A value with the first flag set orders before one without it.
 * Otherwise the unpacked floats are compared, except that when the smaller float is not negative
 * and the second flags differ, the value with the second flag set orders first.
 */
internal fun comparePacked(value: Long, other: Long): Int {
    // A value with bit 0 set orders before one without, whatever the floats hold.
    val thisIsNan = value.hasFirstFlag()
    val otherIsNan = other.hasFirstFlag()
    if (thisIsNan != otherIsNan) {
        return if (thisIsNan) -1 else 1
    }

    // sign gives -1, 0 or 1; a NaN difference becomes 0 after toInt.
    val compare = sign(value.unpackFloat() - other.unpackFloat()).toInt()
    // The bit 1 tie-break applies only when both floats are non-negative. E.g. 1.0 with bit 1 set
    // orders before 0.5 without it.
    if (min(value.unpackFloat(), other.unpackFloat()) < 0 || value.hasSecondFlag() == other.hasSecondFlag()) {
        return compare
    }
    if (value.hasSecondFlag()) {
        return -1
    }
    return 1
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.unwrapPacked(): Long = this

/** Unpack the floating-point from the high 32-bits of this value. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.unpackFloat() = Float.fromBits((this shr 32).toInt())

/** Second flag. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.hasSecondFlag() = (this and 2) != 0L

/** First flag. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.hasFirstFlag() = (this and 1) != 0L
