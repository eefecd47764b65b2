package unnamed

/**
 * The handler of uncaught errors, set when the application is constructed: it logs the error and
 * then hands it to the handler that was there before, so the process still ends as before.
 */
class StrictModeHandler(
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler(),
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.e("StrictModeHandler", "Uncaught exception in ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
