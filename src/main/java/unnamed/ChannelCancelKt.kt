/*
 * Cancels a channel; a null cause stays null, other failures become cancellation exceptions.
 */
package unnamed

import java.util.concurrent.CancellationException

fun CancellableChannel<*>.cancelChannel(cause: Throwable?) {
    cancel(
        cause?.let {
            it as? CancellationException ?: newCancellationException("Channel was consumed, consumer had failed", it)
        }
    )
}
