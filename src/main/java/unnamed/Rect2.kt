/*
 * An immutable float rectangle given by its left, top, right and bottom edges; every operation
 * returns a new instance. Points and sizes cross the API as a Long holding two raw float bit
 * patterns. The x or width goes in the high 32 bits and the y or height in the low 32. These Longs
 * are built before being passed to OffsetFactory.of or VectorFactory.of, and containsOffset and
 * translate unpack them.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class Rect2(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    val height: Float
        get() = bottom - top

    val width: Float
        get() = right - left



    /**
     * Left and top edges are inside and right and bottom are not, so Rect2(0,0,10,10) contains
     * (0,0) but not (10,5); NaN coordinates are never inside.
     */
    fun containsOffset(offset: Long): Boolean {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 4294967295L).toInt())
        return x >= left && x < right && y >= top && y < bottom
    }

    fun copy(
        left: Float = this.left,
        top: Float = this.top,
        right: Float = this.right,
        bottom: Float = this.bottom
    ): Rect2 {
        return Rect2(left, top, right, bottom)
    }

    /**
     * The low half is masked because toLong sign-extends a negative bit pattern, which would
     * otherwise overwrite the high 32 bits.
     */
    fun packedRightBottom(): Long = OffsetFactory.of((this.right.toRawBits().toLong() shl 32) or (this.bottom.toRawBits().toLong() and 4294967295L))

    fun center(): Long {
        // Rect2(2,4,10,8) gives a center of (6,6).
        val x = left + ((right - left) / 2.0f)

        val y = top + ((bottom - top) / 2.0f)

        return OffsetFactory.of((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L))

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Rect2) {
            return false
        }
        // compareTo makes 0.0 and -0.0 differ and NaN equal itself, consistent with
        // Float.hashCode.
        return left.compareTo(other.left) == 0 &&
                top.compareTo(other.top) == 0 &&
                right.compareTo(other.right) == 0 &&
                bottom.compareTo(other.bottom) == 0
    }

    override fun hashCode(): Int =
        (((((left.hashCode() * 31) + top.hashCode()) * 31) + right.hashCode()) * 31) + bottom.hashCode()

    fun size(): Long {
        val w = right - left
        val h = bottom - top
        return VectorFactory.of((w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 4294967295L))
    }

    fun packedTopLeft(): Long =
        OffsetFactory.of((this.left.toRawBits().toLong() shl 32) or (this.top.toRawBits().toLong() and 4294967295L))


    /**
     * There is no overlap check: (0,0,5,5) intersected with (6,0,8,5) gives (6,0,5,5), which
     * isEmpty reports as empty.
     */
    fun intersect(
        otherLeft: Float, otherTop: Float, otherRight: Float, otherBottom: Float
    ): Rect2 {
        return Rect2(
            max(this@Rect2.left, otherLeft),
            max(this@Rect2.top, otherTop),
            min(this@Rect2.right, otherRight),
            min(this@Rect2.bottom, otherBottom)
        )
    }

    fun intersect(other: Rect2): Rect2 {
        return Rect2(
            max(this@Rect2.left, other.left),
            max(this@Rect2.top, other.top),
            min(this@Rect2.right, other.right),
            min(this@Rect2.bottom, other.bottom)
        )
    }

    fun isEmpty(): Boolean {
        // A zero width or height counts as empty.
        return left >= right || top >= bottom
    }

    fun overlaps(other: Rect2): Boolean {
        // Comparisons are strict, so rectangles that only share an edge do not overlap.
        return left < other.right && other.left < right && top < other.bottom && other.top < bottom
    }

    fun translate(translateX: Float, translateY: Float): Rect2 {
        return Rect2(
            this@Rect2.left + translateX,
            this@Rect2.top + translateY,
            this@Rect2.right + translateX,
            this@Rect2.bottom + translateY
        )
    }

    fun translate(offset: Long): Rect2 {
        val x = offset shr 32
        val y = offset and 4294967295L
        return Rect2(
            this@Rect2.left + Float.fromBits(x.toInt()),
            this@Rect2.top + Float.fromBits(y.toInt()),
            this@Rect2.right + Float.fromBits(x.toInt()),
            this@Rect2.bottom + Float.fromBits(y.toInt())
        )
    }

    override fun toString(): String {
        return "Rect.fromLTRB(${FloatFormatter.format(left, 1)}, ${FloatFormatter.format(top, 1)}, ${FloatFormatter.format(right, 1)}, ${FloatFormatter.format(bottom, 1)})"
    }

    companion object {
        val EMPTY = Rect2(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
