/*
 * Integer 2D vector with arithmetic, scale division and conversion from an Android Point.
 */
package unnamed

import android.graphics.Point

internal data class Vec(val x: Int, val y: Int) {

    operator fun minus(offset: Vec): Vec = Vec(
        x = x - offset.x,
        y = y - offset.y
    )

    operator fun plus(offset: Vec): Vec = Vec(
        x = x + offset.x,
        y = y + offset.y
    )

    /**
     * Rounds to the nearest integer: x 5 at scale 2 gives 2.5, which rounds to 3.
     */
    fun divideByScale(scale: Float): Vec = Vec(
        x = Math.round(x / scale),
        y = Math.round(y / scale)
    )

    /**
     * Integer division truncates toward zero, so -5 / 2 gives -2; an int of 0 throws
     * ArithmeticException.
     */
    fun divideByInt(int: Int): Vec = Vec(
        x = x / int,
        y = y / int
    )

    companion object {
        val ZERO = Vec(0, 0)
        fun fromPoint(point: Point): Vec = Vec(point.x, point.y)
        fun Point.pointToVec(): Vec = fromPoint(this)
    }
}
