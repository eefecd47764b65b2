/*
 * Pairs an outer Bounds with an inner Bounds. The secondary constructor builds both from per-axis
 * FramePoints, and minPoint and maxPoint regroup them into FramePoints. Containment checks only
 * the outer bounds. Inflate, shift and unshift apply the same change to both bounds and return a
 * new copy.
 */
package unnamed

data class Frame(val outer: Bounds, val inner: Bounds) {

    constructor(xFrame: FramePoint, yFrame: FramePoint) :
            this(Bounds(xFrame.outer(), yFrame.outer()), Bounds(xFrame.inner(), yFrame.inner()))

    val minPoint: FramePoint
        get() = FramePoint(outer.min(), inner.min())
    val maxPoint: FramePoint
        get() = FramePoint(outer.max(), inner.max())

    operator fun contains(point: Vec): Boolean = outer.contains(point)

    fun toSize(): PaddingSize =
            PaddingSize(minPoint.extent(), maxPoint.extent())

    fun inflate(amount: Vec): Frame =
            copy(outer.inflate(amount), inner.inflate(amount))

    fun inflateHorizontal(amount: Int): Frame =
            inflate(Vec(amount, 0))

    fun shift(offset: Vec): Frame =
            copy(inner = inner.shift(offset), outer = outer.shift(offset))

    fun unshift(offset: Vec): Frame =
            copy(inner = inner.unshift(offset), outer = outer.unshift(offset))
}
