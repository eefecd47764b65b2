package unnamed

import android.util.Log
import com.seltevio.access.client.RemoteClientCore

/** Once started, the app's log lines also go to the core's log file, which problem reports collect. */
class LoggerHelper {
    fun start() {
        Logger.sink = { level, tag, message, throwable ->
            RemoteClientCore.writeLog(level, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
