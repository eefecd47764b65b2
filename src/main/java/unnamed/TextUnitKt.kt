package unnamed

fun packWithType(v: Float, type: Long): Long = packUnit(type, v)

fun packUnit(unitType: Long, v: Float): Long {
    // Mask to the low 32 bits so a negative float's sign extension cannot overwrite the unit type
    // held in the upper bits.
    val raw = v.toRawBits().toLong() and 0xFFFF_FFFFL
    return a49.c(unitType or raw)
}

/**
 * This function returns the lerp between [start] and [stop] for given
 * [fraction] value.
 */
fun lerpUnits(start: Long, stop: Long, fraction: Float): Long {
    // Both values must carry the same specified type; the result keeps the type of start.
    checkCompatible(start, stop)

    return packUnit(
        a49.f(start), ax4.b(
            a49.h(start), a49.h(stop), fraction
        )
    )
}

fun checkCompatible(tu1: Long, tu2: Long) {
    // A type of 0 means unspecified and is always rejected.
    if (a49.f(tu1) == 0L || a49.f(tu2) == 0L) {
        fail("Cannot perform operation for Unspecified type.")
    }
    if (!UnitTypes.isEqual(a49.g(tu1), a49.g(tu2))) {
        fail(
            "Cannot perform operation for ${UnitTypes.name(a49.g(tu1))} " +
                    "and ${UnitTypes.name(a49.g(tu2))}"
        )
    }
}

/**
 * Packs this [Int] number with the sp unit type (0x1_0000_0000).
 */
fun Int.sp(): Long = packUnit(0x1_0000_0000L, this.toFloat())

/**
 * Packs this [Double] number with the sp unit type (0x1_0000_0000).
 */
fun Double.sp(): Long = packUnit(0x1_0000_0000L, this.toFloat())

/**
 * Packs this [Float] number with the sp unit type (0x1_0000_0000).
 */
fun Float.sp(): Long = packUnit(0x1_0000_0000L, this)
