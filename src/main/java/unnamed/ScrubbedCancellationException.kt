package unnamed

import java.util.concurrent.CancellationException

/**
 * A [CancellationException] whose stack trace is replaced by [EmptyStackTraces.EMPTY_STACK_TRACE]
 * instead of being filled in.
 */
internal abstract class ScrubbedCancellationException(message: String?) : CancellationException(message) {

    /**
     * Skips the stack walk entirely, so any reported trace is EMPTY_STACK_TRACE.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = EmptyStackTraces.EMPTY_STACK_TRACE
        return this
    }
}
