package unnamed

/**
 * Work that can be paused, applied and cancelled.
 */
interface PausableTask {
    /**
     * Attempts to pause the current work.
     */
    fun tryPause(shouldPause: PauseCondition): Boolean

    /**
     * Applies the task.
     */
    fun apply()

    /**
     * Whether work is currently active.
     */
    fun isActive(): Boolean

    /**
     * Cancels the current work, if any.
     */
    fun cancel()
}
