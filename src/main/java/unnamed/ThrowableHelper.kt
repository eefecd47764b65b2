package unnamed

import io.sentry.Sentry

/** Reports a caught exception to the crash reports. */
object ThrowableHelper {
    @JvmStatic
    fun report(throwable: Throwable) {
        Sentry.captureException(throwable)
    }
}
