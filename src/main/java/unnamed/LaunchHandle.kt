package unnamed

import kotlinx.coroutines.Job

/**
 * The launched job and its handlers; a failure that comes before its handler is set is handed on
 * when the handler is set.
 */
open class LaunchHandle {
    var job: Job? = null

    private var pendingFailure: Exception? = null

    var failureHandler: (Exception) -> Unit = { pendingFailure = it }
        set(value) {
            field = value
            pendingFailure?.let {
                pendingFailure = null
                value(it)
            }
        }

    var completionHandler: () -> Unit = {}

    fun onError(handler: (Exception) -> Unit) {
        failureHandler = handler
    }
}
