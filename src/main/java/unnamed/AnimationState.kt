/*
 * Keeps an animation's current value and running flag in Compose snapshot state, so readers see
 * changes, beside plain fields for velocity, frame time and finish time. Calling cancel clears the
 * running flag before it runs the onCancel callback.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnimationState<T, V : AnimationVector> internal constructor(
    initialValue: T,
    private val typeConverter: TwoWayConverter<T, V>,
    initialVelocityVector: V,
    lastFrameTimeNanos: Long,
    private val targetValue: T,
    val startTimeNanos: Long,
    isRunning: Boolean,
    private val onCancel: () -> Unit
) {
    private val valueState = mutableStateOf(initialValue)

    var value: T
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    val valueFromVector: T
        get() = typeConverter.convertFromVector(velocityVector)
    var velocityVector: V = initialVelocityVector.copy()
    var lastFrameTimeNanos: Long = lastFrameTimeNanos
        internal set

    /**
     * Stays Long.MIN_VALUE until some caller assigns a finish time.
     */
    var finishedTimeNanos: Long = Long.MIN_VALUE

    private val isRunningState = mutableStateOf(isRunning)

    internal var isRunning: Boolean
        get() = isRunningState.value
        set(value) {
            isRunningState.value = value
        }

    fun cancel() {
        isRunning = false
        onCancel()
    }
}
