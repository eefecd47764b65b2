/*
 * Flow collector that discards values while the predicate holds. After the first value that fails
 * the predicate, it sets the shared flag and forwards that value and all later ones without
 * testing them again.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    private val flag: Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when {
            flag.element -> collector.emit(value)
            predicate(value) -> return
            else -> {
                flag.element = true
                collector.emit(value)
            }
        }
    }
}
