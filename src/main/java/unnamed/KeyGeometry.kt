package unnamed

import android.graphics.Rect

/*
 * Geometry of the PC keyboard description: every element (page, row, key) has a horizontal and a
 * vertical [ItemFrame] inside its parent's content box. A frame's insets are the gap outside the
 * element's background plus the padding around its content.
 */

internal val Vec.horizontalValue: Int get() = x
internal val Vec.verticalValue: Int get() = y

/** A span on one axis. */
data class Extent(val start: Int, val size: Int) {
    val end: Int get() = start + size
    val length: Int get() = size
}

/** Space before and after a span on one axis. */
data class GapSize(val start: Int, val end: Int) {
    val size: Int get() = start + end

    fun withInsets(insets: GapSize): GapSize = GapSize(start + insets.start, end + insets.end)

    companion object {
        val Zero = GapSize(0, 0)
    }
}

/** Horizontal ([frame]) and vertical ([verticalFrame]) padding. */
data class PaddingSize(val frame: GapSize, val verticalFrame: GapSize) {
    constructor(top: Int, start: Int, end: Int, bottom: Int) : this(GapSize(start, end), GapSize(top, bottom))
}

/** A span with its insets on one axis. */
data class ItemFrame(val extent: Extent, val insets: GapSize) {
    val frame: Extent get() = extent
    val inner: Extent get() = Extent(extent.start + insets.start, extent.size - insets.size)

    fun shift(offset: Int): ItemFrame = copy(extent = extent.copy(start = extent.start + offset))

    fun shiftBack(offset: Int): ItemFrame = shift(-offset)
}

/** The horizontal and vertical frames of one element. */
data class NestedFrame(val horizontal: ItemFrame, val vertical: ItemFrame) {
    /** The horizontal content span. */
    val inner: Extent get() = horizontal.inner
    val bounds: Bounds get() = Bounds(horizontal.extent.start, vertical.extent.start, horizontal.extent.size, vertical.extent.size)
    val innerBounds: Bounds get() = Bounds(horizontal.inner.start, vertical.inner.start, horizontal.inner.size, vertical.inner.size)

    fun inflateHorizontal(amount: Int): NestedFrame =
        copy(horizontal = horizontal.copy(extent = horizontal.extent.copy(size = horizontal.extent.size + amount)))

    /** Grows the frame downwards by [amount]. */
    fun expandedBy(amount: Int): NestedFrame =
        copy(vertical = vertical.copy(extent = vertical.extent.copy(size = vertical.extent.size + amount)))
}

data class Bounds(val left: Int, val top: Int, val width: Int, val height: Int) {
    internal val topLeft: Vec get() = Vec(left, top)
    internal val bottomRight: Vec get() = Vec(left + width, top + height)
    internal val offset: Vec get() = topLeft
    internal val center: Vec get() = Vec(left + width / 2, top + height / 2)

    fun toRect(): Rect = Rect(left, top, left + width, top + height)

    fun inset(padding: PaddingSize): Bounds = Bounds(
        left + padding.frame.start, top + padding.verticalFrame.start,
        width - padding.frame.size, height - padding.verticalFrame.size
    )

    internal operator fun contains(point: Vec): Boolean =
        point.x >= left && point.x < left + width && point.y >= top && point.y < top + height

    /** 0 inside the bounds, else the squared distance to the nearest edge point. */
    internal fun distanceSquaredTo(point: Vec): Int {
        val dx = maxOf(left - point.x, 0, point.x - (left + width))
        val dy = maxOf(top - point.y, 0, point.y - (top + height))
        return dx * dx + dy * dy
    }

    internal fun shift(offset: Vec): Bounds = copy(left = left + offset.x, top = top + offset.y)

    companion object {
        internal fun of(topLeft: Vec, size: Vec): Bounds = Bounds(topLeft.x, topLeft.y, size.x, size.y)
    }
}

/** Where an element sits: [size] is its whole frame, [bounds] its content box. */
class Placement(private val outer: Bounds, private val inner: Bounds) {
    val bounds: Bounds get() = inner

    fun bounds(): Bounds = inner

    fun size(): Bounds = outer

    internal operator fun contains(point: Vec): Boolean = point in outer

    internal fun shift(offset: Vec): Placement = Placement(outer.shift(offset), inner.shift(offset))
}

/** An element's frame within the content box of its [parent]. */
data class LayoutParent(val parent: LayoutParent?, val frame: NestedFrame) {
    /** The element's size and the insets around its content. */
    class Style(val size: Bounds, val padding: Rect)

    val style: Style
        get() = Style(
            frame.bounds,
            Rect(frame.horizontal.insets.start, frame.vertical.insets.start, frame.horizontal.insets.end, frame.vertical.insets.end)
        )

    /** The placement within the parent's content box. */
    fun placement(): Placement = Placement(frame.bounds, frame.innerBounds)

    /** The placement within the content box of [root], an ancestor of this element or itself. */
    fun resolve(root: LayoutParent): Placement {
        var placement = placement()
        var ancestor = parent
        while (ancestor != null && this != root && ancestor != root) {
            placement = placement.shift(ancestor.placement().bounds().topLeft)
            ancestor = ancestor.parent
        }
        return placement
    }
}

/** Vertical metrics of a font: the whole line and the part below the baseline. */
data class FontFrame(val height: Extent, val descent: Extent)
