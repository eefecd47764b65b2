/*
 * Base for pointer handlers that take events per pass with bounds, handle cancellation and report
 * sensitivity.
 */
package unnamed

internal abstract class PointerInputNode {

    abstract fun onPointerEvent(
        pointerEvent: h46,
        pass: j46,
        bounds: Long
    )

    abstract fun onCancelPointerInput()

    abstract fun isPointerSensitive(): Boolean

    /**
     * Subclasses override this to intercept out-of-bounds input; otherwise false.
     */
    open fun interceptOutOfBounds(): Boolean {
        return false
    }

    var coordinates: pb4? = null
}
