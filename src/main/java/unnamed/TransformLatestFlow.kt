/*
 * Channel-based flow operator that runs transform on each upstream value in its own child
 * coroutine. Before a new value's transform starts, the previous one is cancelled and awaited, so
 * only the latest value's transform goes on emitting. fuse rebuilds the operator with a new
 * context, buffer capacity and overflow policy, and keeps the same transform and upstream flow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> = TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // coroutineScope does not return until the last launched transform completes.
        coroutineScope {
            var previousFlow: Job? = null
            flow.collect { value: T ->
                previousFlow?.apply {
                    // Linearize Dispatched cancellation
                    cancel(ChildCancelledException())
                    // Waiting here means the old transform has fully stopped and cannot emit after
                    // the new one begins.
                    join()
                }

                // UNDISPATCHED starts the transform at once in the collecting coroutine and runs
                // it until its first suspension.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}
