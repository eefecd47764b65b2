/*
 * Completion handler that resumes a waiting continuation from the job's state: a FailedState
 * resumes with its cause, and any other state resumes with the unboxed value cast to T.
 */
package unnamed

import kotlin.coroutines.resumeWithException

internal class ContinuationResumer<T>(private val continuation: ResumableContinuation<T>) : JobNode()
{
    override val isSkippable: Boolean
        get() = false

    override fun invoke(cause: Throwable?)
    {
        val state = job.state
        if (state is FailedState)
        {
            continuation.resumeWithException(state.cause)
        }
        else
        {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(state.unboxState() as T))
        }
    }
}
