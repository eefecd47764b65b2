/*
 * Mutable holder for panel items, an optional selection and a name-change callback, with equality
 * over all three. items is lateinit, so equals and hashCode throw until it has been assigned.
 */
package unnamed

@ComposeStability
class PanelState {
    lateinit var items: List<PanelItem>

    var selection: Rect2? = null
        get() = field
        set(rect) {
            field = rect
        }

    var onNameChanged: ((String) -> Unit)? = null

    companion object

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PanelState -> return false
            items != other.items -> return false
            selection != other.selection -> return false
            // The callback is compared by reference, so two states are equal only when they share
            // the same function instance.
            onNameChanged !== other.onNameChanged -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (selection?.hashCode() ?: 0)
        result = 31 * result + (onNameChanged?.hashCode() ?: 0)
        return result
    }
}
