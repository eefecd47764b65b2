/*
 * Wraps a flow so that each collect call gets its own fresh flag, so every collection starts
 * dropping again from its first value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> Flow<T>.dropWhile(predicate: suspend (T) -> Boolean): Flow<T> {
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            val flag = Ref.BooleanRef()
            this@dropWhile.collect(DropWhileCollector(flag, collector, predicate))
        }
    }
}
