/*
 * Helpers that create coroutine scopes, cancel them through their Job and derive new scopes from
 * an existing context; createScope and createDefaultScope attach a Job, while newScopeWith keeps
 * the combined context unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal fun createScope(context: CoroutineContext): CoroutineScope {
    return CoroutineScope(
        context = when (context[Job]) {
            // Without a Job, cancelScope could not cancel this scope; an existing Job is kept so
            // the caller's parent stays in control.
            null -> context + Job()
            else -> context
        },
    )
}

internal fun createDefaultScope(): CoroutineScope {
    return CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

internal fun CoroutineScope.cancelScope(
    cause: CancellationException? = null,
) {
    when (val job = coroutineContext[Job]) {
        null -> error("Scope cannot be cancelled because it does not have a job: $this")
        else -> job.cancel(cause)
    }
}

internal suspend inline fun <R> coroutineScope(
    noinline block: suspend CoroutineScope.() -> R,
): R = kotlinx.coroutines.coroutineScope(block)

/**
 * A scope with no Job counts as active.
 */
internal val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

internal fun CoroutineScope.newScopeWith(
    context: CoroutineContext,
): CoroutineScope {
    // the combined context is used as is, no job is added to it
    val combined = coroutineContext + context
    return object : CoroutineScope {
        override val coroutineContext: CoroutineContext = combined
    }
}
