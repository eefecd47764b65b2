package unnamed

import kotlinx.coroutines.Job

/**
 * A coroutine started for the UI: the coroutine reports its failure through errorHandler, which
 * calls the handlers the caller registered with onError / onFailure.
 */
class UiJob {
    var job: Job? = null

    private val errorHandlers = mutableListOf<(Exception) -> Unit>()

    val errorHandler: (Exception) -> Unit = { e -> errorHandlers.toList().forEach { it(e) } }

    /**
     * Called when the coroutine ends; nothing registers for it.
     */
    val completionHandler: () -> Unit = { }

    fun onError(handler: (Exception) -> Unit) {
        errorHandlers += handler
    }

    fun onFailure(handler: (Exception) -> Unit) = onError(handler)
}
