/*
 * Groups an upstream flow with its extra buffer capacity, overflow policy and coroutine context,
 * without logic.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class BufferedFlow<T>(
    val upstream: Flow<T>,
    val extraBufferCapacity: Int,
    val onBufferOverflow: BufferOverflow,
    val context: CoroutineContext,
)
