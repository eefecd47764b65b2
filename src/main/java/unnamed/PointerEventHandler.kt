package unnamed

/**
 * An interface for handling pointer events.
 *
 * Implementations receive pointer events through [onPointerEvent] and reset their state
 * through [onReset] whenever input is cancelled or the handler is detached.
 */
internal interface PointerEventHandler : IndicationNode {

    /**
     * Invoked whenever a pointer input is received.
     *
     * @param pointerEvent The pointer event containing information about the event.
     * @param pass The pass during which the event is received.
     * @param bounds The size of the pointer's content bounds.
     */
    fun onPointerEvent(pointerEvent: h46, pass: j46, bounds: Long)

    /**
     * Resets any state left by the ongoing pointer input.
     */
    fun onReset()

    /**
     * Cancellation and detaching both go through onReset, so an implementation clears its state in
     * one place.
     */
    override fun onCancel() = onReset()

    fun onDetach() = onReset()

    /**
     * @return `false` by default.
     */
    fun isOverlayEnabled(): Boolean = false

    /**
     * @return The default timeout value.
     */
    fun getTimeoutMillis(): Long = PointerTimeout.defaultValue()

    /**
     * @return `false` by default.
     */
    fun isPassThrough(): Boolean = false
}
