/*
 * Job that stays active forever and ignores cancellation, used as a coroutine context element. It
 * reports active and not cancelled, and cancel does nothing. Completion handlers and child
 * attachments get a handle that disposes nothing, and the handlers are never called. join throws
 * instead of suspending forever.
 */
package unnamed

import java.util.concurrent.CancellationException

object NonCancellableJob : CoroutineContextElementBase(Job.Key), Job {
	override val isActive: Boolean get() = true
	override val isCancelled: Boolean get() = false

	@ObsoleteJobApi
	override fun start(): Boolean {
		return false
	}

	@ObsoleteJobApi
	override fun getCancellationException(): CancellationException {
		// Throws IllegalStateException, because this job never has a cancellation cause.
		error("This job is always active")
	}

	@ObsoleteJobApi
	override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle {
		return NonDisposableHandle
	}

	@ObsoleteJobApi
	override fun invokeOnCompletion(
		onCancelling: Boolean,
		invokeImmediately: Boolean,
		handler: (Throwable?) -> Unit
	): DisposableHandle {
		return NonDisposableHandle
	}

	@ObsoleteJobApi
	override suspend fun join() {
		throw UnsupportedOperationException("This job is always active")
	}

	@ObsoleteJobApi
	override fun cancel(cause: CancellationException?) {}

	@ObsoleteJobApi
	override fun attachChild(child: ChildJob): ChildHandle {
		return NonDisposableHandle
	}

	override fun toString(): String = "NonCancellable"
}
