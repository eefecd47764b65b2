package unnamed

/**
 * A holder for a pending float value that can be cleared.
 */
internal class FloatHolder {
    /**
     * null means no value is pending, and clearPendingValue restores that state.
     */
    var pendingValue: Float? = null

    fun clearPendingValue() {
        pendingValue = null
    }
}
