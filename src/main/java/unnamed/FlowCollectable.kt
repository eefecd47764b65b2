/*
 * Flow subtype that redeclares collect, so implementers supply the collection logic themselves.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal interface FlowCollectable<out T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>)
}
