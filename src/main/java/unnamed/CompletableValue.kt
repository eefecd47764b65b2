/*
 * Deferred value registered under its parent when built; completeExceptionally wraps the throwable
 * in CompletedExceptionally, and await and getCompleted cast the stored result to T.
 */
package unnamed

internal class CompletableValue<T>(
    parent: Deferred
) : JobSupport(true), CompletableDeferred<T> {
    init {
        initParent(parent)
    }

    override suspend fun await(): T = awaitInternal() as T
    override fun handlesException(): Boolean = true
    override fun completeExceptionally(exception: Throwable) =
        completeInternal(CompletedExceptionally(exception))

    override fun complete(value: T) = completeInternal(value)
    override fun getCompleted(): T = getCompletionResult() as T
}
