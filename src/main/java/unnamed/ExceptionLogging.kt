/*
 * Logs the exception's message after the caller's text, then its formatted stack trace, each only
 * when present.
 */
package unnamed

fun logException(exception: Exception, logger: AppLogger, message: String) {
    val exceptionMessage = exception.message
    if (exceptionMessage != null) {
        logger.log("$message: $exceptionMessage")
    }
    if (exception.getStackTrace() != null) {
        logger.log("Stack trace: ${StackTraceFormatter.format(exception)}")
    }
}
