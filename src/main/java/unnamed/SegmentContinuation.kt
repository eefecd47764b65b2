/*
 * Wraps a cancellable continuation, delegating every Waiter member to it.
 */
package unnamed

internal class SegmentContinuation<E>(
    @JvmField val continuation: CancellableContinuation<ChannelOutcome<E>>,
) : Waiter by continuation {}
