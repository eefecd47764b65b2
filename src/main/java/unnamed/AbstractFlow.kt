package unnamed

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    /**
     * Subclasses emit here. collect always passes a SafeCollector, never the caller's collector.
     */
    abstract suspend fun e(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            e(safeCollector)
        } finally {
            // the safe collector is released whether collection completes or fails
            safeCollector.C()
        }
    }
}
