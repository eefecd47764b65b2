package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Provide the mechanism to handle exceptions that are occurred
 **/
interface ErrorAwareElement : CoroutineContext.Element {
    /**
     * Receives the context where the exception arose together with the exception itself.
     */
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable)

    /**
     * Key for [ErrorAwareElement] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<ErrorAwareElement>
}
