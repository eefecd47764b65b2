/*
 * Acts as a pointer hover icon node. Q2 forwards the icon to X2() when that is non-null, Y2
 * rejects two n56 pointer types, and S returns H.
 */
package unnamed

internal class n46(
    icon: o46,
    overrideDescendants: Boolean
) : ob3(
    icon = icon,
    overrideDescendants = overrideDescendants
) {
    val H: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun Q2(icon: o46) {
        X2()?.a(icon)
    }

    override fun Y2(pointerType: Int): Boolean =
        !n56.g(pointerType, n56.a.c()) &&
            !n56.g(pointerType, n56.a.a())

    override fun S(): String = H
}
