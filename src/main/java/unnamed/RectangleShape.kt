/*
 * A shared Shape whose outline is always the full rectangle of the given size, regardless of
 * direction or density.
 */
package unnamed

/**
 * A shape describing the rectangle.
 */
public val RectangleShape: Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline2.Rectangle(size.toRect())

    override fun toString() = "RectangleShape"
}
