package unnamed

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

// Cube root from a bit-level initial estimate refined by two Newton iterations.
fun fastCubeRoot(x: Float): Float {
    val retval = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    var a0 = x / (retval * retval)
    // Newton step r - (r - x/r²)/3, with 0.33333334f as one third.
    val retval2 = retval - (retval - a0) * 0.33333334f
    a0 = x / (retval2 * retval2)
    return retval2 - (retval2 - a0) * 0.33333334f
}
