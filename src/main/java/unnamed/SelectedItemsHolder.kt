/*
 * Holds one shared state of selected items for the module, starting as null.
 */
package unnamed

private val selectedItems: StateHolder<Set<SelectableItem>?> = stateHolderOf { defaultSet() }

private fun defaultSet(): Set<SelectableItem>? {
    return null
}

fun getSelectedItems(): StateHolder<Set<SelectableItem>?> {
    return selectedItems
}
