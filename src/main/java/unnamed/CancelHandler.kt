package unnamed

/**
 * Handler of the cancellation.
 */
public sealed interface CancelHandler : PendingState {

    /**
     * Called on cancellation with its [cause].
     */
    public fun onCancel(cause: Throwable?)

    internal class UserSupplied(
        private val handler: (Throwable?) -> Unit
    ) : CancelHandler {
        override fun onCancel(cause: Throwable?) = handler(cause)
        // The lambda's class name plus hexAddress tells separate handlers apart in debug output.
        override fun toString() = "CancelHandler.UserSupplied[${handler.classSimpleName}@$hexAddress]"
    }
}
