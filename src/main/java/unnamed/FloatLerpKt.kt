/*
 * Interpolates between two floats, then passes the result through checkMultiplier.
 */
package unnamed

fun lerp(start: Float, stop: Float, fraction: Float): Float =
    Interpolation.lerpFloat(start, stop, fraction).checkMultiplier()
