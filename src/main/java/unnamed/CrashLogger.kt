package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import io.sentry.Sentry

/**
 * Reports handled errors: each goes to the log and to the crash reporter (which sends nothing
 * while it is not set up). It also tells whether there is a crash to report.
 */
class CrashLogger(private val context: Context? = null) {
    /**
     * True when the app's last run ended in a crash: the system keeps how the app's process ended
     * (from Android 11 on).
     */
    fun isEnabled(): Boolean {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val exit = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getHistoricalProcessExitReasons(null, 0, 1).firstOrNull() ?: return false
        return exit.reason == ApplicationExitInfo.REASON_CRASH || exit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE
    }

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
