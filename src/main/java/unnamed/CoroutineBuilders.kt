/*
 * Thin facade that forwards each coroutine builder unchanged to BlockingRunner or
 * CoroutineDispatch, filling in an empty context and default start wherever callers omit them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

object CoroutineBuilders {
    /**
     * Inline, but the block is noinline, so the lambda still reaches BlockingRunner as an object.
     */
    inline fun <T> runBlocking(
        context: CoroutineContext = EmptyCoroutineContext,
        noinline block: suspend CoroutineScope.() -> T
    ): T = BlockingRunner.runBlocking(context, block)

    inline fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        noinline block: suspend CoroutineScope.() -> Unit
    ): Job = CoroutineDispatch.launch(scope, context, start, block)

    /**
     * Not inline and without defaults, so callers must pass context and start themselves.
     */
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> T,
    ): Deferred<T> = CoroutineDispatch.async(scope, context, start, block)

    suspend inline fun <T> withContext(
        context: CoroutineContext,
        noinline block: suspend CoroutineScope.() -> T
    ): T = CoroutineDispatch.withContext(context, block)

}
