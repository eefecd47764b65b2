package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Calls [callUndeliveredElementCatching] and passes the returned exception, if any,
 * to [handleCoroutineException] with the context.
 */
internal fun <E> callUndeliveredElement(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    // With a null cause, any failure in the handler comes back as a new exception. That exception
    // is reported through the context instead of being thrown to the caller.
    callUndeliveredElementCatching(onUndeliveredElement, element, null)?.let {
        handleCoroutineException(context, it)
    }
}

/**
 * Calls [onUndeliveredElement] with [element]. An exception it throws is added as suppressed
 * to [cause]; when [cause] is null or was itself caused by that exception, the exception is
 * wrapped in a new [UndeliveredElementException] instead.
 *
 * Returns [cause] or the new exception.
 */
internal fun <E> callUndeliveredElementCatching(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    cause: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (e: Throwable) {
        // In this case a fresh wrapper is returned and cause is dropped instead of gaining a
        // suppressed exception.
        if (cause === null || cause.cause === e) return UndeliveredElementException("Exception in undelivered element handler for $element", e)
        cause.addSuppressed(e)
    }
    return cause
}
