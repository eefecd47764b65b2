package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/** How the futures' failures are told apart and handed on. */
object ExceptionUtils {
    /** A failure of the work itself (not a cancellation, not an Error). */
    @JvmStatic
    fun isRecoverable(e: Throwable): Boolean = wrapException(e) is Exception && !isCancellation(e)

    fun isCancellation(e: Throwable): Boolean = wrapException(e) is CancellationException

    /** The failure the work met: an ExecutionException is unwrapped. */
    @JvmStatic
    fun wrapException(e: Throwable): Throwable = if (e is ExecutionException) e.cause ?: e else e
}
