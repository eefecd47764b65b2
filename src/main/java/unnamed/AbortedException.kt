package unnamed

import java.util.concurrent.CancellationException

abstract class AbortedException : CancellationException {

    constructor(message: String?) : super(message)

    // Uses a fixed stack trace instead of capturing the current one.
    override fun fillInStackTrace(): Throwable {
        // Skipping the stack walk makes these exceptions cheap to create. All instances share
        // defaultStackTrace.
        stackTrace = defaultStackTrace
        return this
    }
}
