/*
 * Makes a coroutine that is also a channel. Each channel member delegates straight to the wrapped
 * channel, except cancellation, which cancels both the channel and this coroutine with the same
 * exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that forwards its channel operations to [channel].
 */
open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val channel: yl0<E>,
    initParentJob: Boolean,
    active: Boolean
) : f0<Unit>(parentContext, initParentJob, active), yl0<E> {
    /**
     * Passes the cause through R0 and hands the resulting object first to the channel's g and then
     * to this coroutine's y, so both end with the same cancellation.
     */
    override fun B(cause: Throwable) {
        val cancellation = R0(cause)
        channel.g(cancellation)
        y(cancellation)
    }

    override fun d(handler: (Throwable?) -> Unit) = channel.d(handler)

    override suspend fun f(): lm0<E> = channel.f()

    fun asChannel(): yl0<E> = this

    /**
     * Returns early once this coroutine is cancelled, so repeated calls do nothing. A null cause
     * is replaced by a dw3 built from this coroutine.
     */
    final override fun g(cause: CancellationException?) {
        if (isCancelled) return
        B(cause ?: dw3(mw3.r(this), null, this))
    }

    override suspend fun i(): E = channel.i()

    override fun iterator(): im0<E> = channel.iterator()

    override fun j(element: E): lm0<Unit> = channel.j(element)

    override suspend fun l(element: E) = channel.l(element)

    override fun n(): lm0<E> = channel.n()

    override fun o(cause: Throwable?): Boolean = channel.o(cause)

    override fun q(): Boolean = channel.q()
}
