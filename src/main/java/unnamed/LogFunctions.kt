package unnamed

/** Short forms of the Logger levels the view models use. */
fun logD(tag: String, message: String) = Logger.d(tag, message)

fun logV(tag: String, message: String) = Logger.debug(tag, message)

fun logW(tag: String, message: String) = Logger.w(tag, message)

fun logw(tag: String, message: String) = logW(tag, message)
