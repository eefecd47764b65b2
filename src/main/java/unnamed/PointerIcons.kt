/*
 * Makes pointer icons from integer types: fromType builds a new PointerIconImpl on each call,
 * while the four named functions return shared instances created once.
 */
package unnamed

object PointerIcons {
    fun fromType(pointerIconType: Int): PointerIcon2 {
        return PointerIconImpl(pointerIconType)
    }

    fun ARROW(): PointerIcon2 = ARROW
    private val ARROW = PointerIconImpl(1000)

    fun CROSSHAIR(): PointerIcon2 = CROSSHAIR
    private val CROSSHAIR = PointerIconImpl(1007)

    fun TEXT(): PointerIcon2 = TEXT
    private val TEXT = PointerIconImpl(1008)

    fun HAND(): PointerIcon2 = HAND
    private val HAND = PointerIconImpl(1002)
}
