package unnamed

import io.sentry.Sentry

/**
 * Reports handled errors: each goes to the log and to the crash reporter (which sends nothing
 * while it is not set up).
 */
class CrashLogger {
    fun report(message: String, throwable: Throwable) = log(message, throwable)

    fun logException(message: String, throwable: Throwable) = log(message, throwable)

    fun log(message: String, throwable: Throwable) {
        Logger.e(TAG, message, throwable)
        Sentry.captureException(throwable)
    }

    private companion object {
        const val TAG = "CrashLogger"
    }
}
