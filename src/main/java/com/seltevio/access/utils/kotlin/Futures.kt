/*
 * Bridges Guava ListenableFutures and coroutines: suspending on a future, attaching completer
 * callbacks to it, and launching main-thread work whose errors and completion go to
 * LaunchCallbacks handlers.
 */
package com.seltevio.access.utils.kotlin

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Completer
import unnamed.CompleterFuture
import unnamed.ExceptionUtils
import unnamed.FutureListener
import unnamed.LaunchCallbacks
import unnamed.LaunchHandle
import unnamed.ResultFuture

/**
 * A future that is already done is read with get() and does not suspend. A failure returns noData
 * only when noData is non-null and the error is recoverable, so with the default null every
 * failure is rethrown wrapped.
 */
suspend fun <T : Any> ListenableFuture<T>.await(noData: T? = null): T? = try {
    if (this.isDone) { this.get() } else { createSuspendCancellableCoroutine(this, noData) }
} catch (e: Throwable) {
    if (noData != null && ExceptionUtils.isRecoverable(e)) {
        noData
    } else {
        throw ExceptionUtils.wrapException(e)
    }
}

private suspend fun <T : Any> createSuspendCancellableCoroutine(c: ListenableFuture<T>, noData: T? = null): T? = suspendCancellableCoroutine { impl ->
    val e: FutureListener<T> = FutureListener(impl, noData)
    // directExecutor runs the listener on the thread that completes the future.
    Futures.addCallback(c, e, MoreExecutors.directExecutor())
    impl.invokeOnCancellation {
        // false: the future is cancelled without interrupting a running task.
        c.cancel(false)
        e.target = null
    }
}

fun <T : Any> futureCallback(body: Completer<T>.()->Unit): ResultFuture<T> = CompleterFuture<T>().apply(body)

fun CoroutineScope.launchUI(block: suspend CoroutineScope.()->Unit):LaunchHandle = LaunchCallbacks().apply {
    // CancellationException is an Exception, so cancelling this job also reaches errorHandler, and
    // completionHandler always runs through finally.
    attachJob(launch(Dispatchers.Main) {
        try { block() }
        catch(e: Exception) { errorHandler()(e) }
        finally { completionHandler()() }
    })
}

fun LaunchHandle.onNonCanceledErrorFailure(handler: (Exception)->Unit) = onError { exception ->
    if(!ExceptionUtils.isCancellation(exception))
        handler(exception)
}

fun<T : Any> ListenableFuture<T>.subscribe(executor: Executor = MoreExecutors.directExecutor(), body: Completer<T>.()->Unit) =
    Futures.addCallback(this, futureCallback(body), executor)

/**
 * runCatching catches every Throwable, cancellation included.
 */
suspend fun<T> valueOrNull(block: suspend () -> T?): T? = runCatching {
    block()
}.getOrNull()
