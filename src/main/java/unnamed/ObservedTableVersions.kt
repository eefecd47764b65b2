/*
 * Keeps one version counter per table index in a state flow whose collectors observe the whole
 * array. incrementTables bumps the counters for the given indices as one atomic change.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ObservedTableVersions(size: Int) {

    val versions: MutableStateFlow<IntArray> = MutableStateFlow(IntArray(size))

    suspend fun collect(collector: FlowCollector<IntArray>) = versions.collect(collector)

    fun incrementTables(tableIds: Set<Int>) {
        if(tableIds.isEmpty()) {
            return
        } else {
            // Builds a fresh array and retries the compare-and-set until no concurrent update
            // intervened. The new array instance is what makes the flow emit. For example, ids {1}
            // turn [0,0,0] into [0,1,0]; ids outside 0 until size are ignored.
            do {
                val oldTableVersions = versions.value
                val newTableVersions = IntArray(oldTableVersions.size) { i ->
                    if(tableIds.contains(i)) (oldTableVersions[i] + 1) else oldTableVersions[i]
                }
            } while (versions.compareAndSet(oldTableVersions, newTableVersions).not())
        }
    }
}
