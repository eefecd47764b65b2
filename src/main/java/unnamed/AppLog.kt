package unnamed

/**
 * The settings screens' name for [Logger].
 */
object AppLog {
    @JvmStatic @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) = Logger.e(tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) = Logger.error(tag, message, throwable)

    @JvmStatic
    fun i(tag: String, message: String) = Logger.i(tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = Logger.d(tag, message)
}
