/*
 * Hover-icon node that accepts only the pointer types n56.a.c() and n56.a.a(). When X2() returns a
 * non-null value, setIcon passes the new icon to its b.
 */
package unnamed

internal class StylusHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean,
    touchBoundsExpansion: e32
) : ob3(icon, overrideDescendants, touchBoundsExpansion) {

    override val name: String = "androidx.compose.ui.input.pointer.StylusHoverIcon"

    override fun setIcon(icon: PointerIcon) {
        X2()?.apply {
            b(icon)
        }
    }

    override fun isPointerTypeSupported(pointerType: Int): Boolean {
        return pointerType == n56.a.c() || pointerType == n56.a.a()
    }
}
