/*
 * Gathers menu items, predicate filters and separator markers in order. collect() builds a
 * snapshot in which only non-separators are filtered, runs of separators collapse, and a single
 * trailing separator is removed.
 */
package unnamed

internal class ItemRegistry {
    private val items = GrowableList<ContextMenuItem>()
    private val filters = GrowableList<(ContextMenuItem) -> Boolean>()

    fun addItem(component: ContextMenuItem) {
        items += component
    }

    fun addFilter(filter: (ContextMenuItem) -> Boolean) {
        filters += filter
    }

    fun collect(): ItemSnapshot {
        val newItems = GrowableList<ContextMenuItem>()
        // Separators before the first item are dropped
        var isFirst = true
        var last: ContextMenuItem? = null
        items.forEach {
            if (!isFirst || it !== Sentinels.separator) {
                // Consecutive separators collapse into one
                if (!it.isSeparator() || !last.isSeparator()) {
                    // Every filter must return true for an item to be kept; with no filters every
                    // item is kept. Because last moves only on kept items, a separator after a
                    // dropped item is compared with the last kept one.
                    if (it.isSeparator() || filters.all { filter -> filter(it) }) {
                        newItems += it
                        last = it
                    }
                }
                isFirst = false
            }
        }
        // Only one trailing separator is removed.
        val removeLast = newItems.lastOrNull().isSeparator()
        if (removeLast) {
            newItems.removeAt(newItems.lastIndex)
        }
        return ItemSnapshot(newItems.asList())
    }

    fun reset() {
        // Adds a separator
        items += Sentinels.separator
    }
}
