package unnamed

import io.sentry.Sentry

/** Reports a caught exception to the crash reports. */
object ThrowableHelper {
    @JvmStatic
    fun report(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    /** The innermost cause of the throwable (itself when it has none). */
    @JvmStatic
    fun getRootCause(throwable: Throwable): Throwable {
        var cause = throwable
        while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
        return cause
    }
}
