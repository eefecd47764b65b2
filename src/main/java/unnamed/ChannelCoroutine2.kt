/*
 * Coroutine that owns a channel: when cancelled it closes the channel with the cause, and when
 * completed it closes it normally.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel

class ChannelCoroutine2<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : AbstractChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true), ChannelScope<E> {
    
    public override fun isActive(): Boolean = super.isActive()

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the close fails and nothing handled the cause, the exception goes to the context's
        // handler.
        if (!getChannel().close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        getChannel().close()
    }
}
