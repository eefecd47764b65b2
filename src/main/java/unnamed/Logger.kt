package unnamed

import android.util.Log

/**
 * The app's log: every call goes to logcat under the caller's tag.
 */
object Logger {
    /** Where each line also goes (the level, tag, message and throwable): set by LoggerHelper.start. */
    @Volatile
    var sink: ((Int, String, String, Throwable?) -> Unit)? = null

    @JvmStatic @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
        sink?.invoke(Log.ERROR, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
        sink?.invoke(Log.ERROR, tag, message, throwable)
    }

    @JvmStatic
    fun exception(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
        sink?.invoke(Log.ERROR, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
        sink?.invoke(Log.WARN, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
        sink?.invoke(Log.WARN, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun i(tag: String, message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable)
        sink?.invoke(Log.INFO, tag, message, throwable)
    }

    @JvmStatic
    fun i(tag: String, throwable: Throwable) {
        Log.i(tag, throwable.message, throwable)
        sink?.invoke(Log.INFO, tag, throwable.message.orEmpty(), throwable)
    }

    @JvmStatic @JvmOverloads
    fun info(tag: String, message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable)
        sink?.invoke(Log.INFO, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun log(tag: String, message: String, throwable: Throwable? = null) {
        Log.i(tag, message, throwable)
        sink?.invoke(Log.INFO, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
        sink?.invoke(Log.DEBUG, tag, message, throwable)
    }

    @JvmStatic @JvmOverloads
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
        sink?.invoke(Log.DEBUG, tag, message, throwable)
    }
}
