/*
 * Selection layout for a selection that stays inside one selectable item. It has one slice, and
 * its start, end, first and last info all return the same info. Cross status comes from the slot
 * order, and the item's own status decides when both slots are equal. updateInfo is a no-op.
 */
package unnamed

class SingleSelectionLayout(
    override val isStartHandle: Boolean,
    override val startSlot: Int,
    override val endSlot: Int,
    override val previousSelection: TextSelection?,
    private val info: SelectableItemInfo
) : SelectionLayoutInfo {
    override val sliceCount: Int = 1

    /**
     * For example, slots 3 and 5 are NOT_CROSSED, slots 5 and 3 are CROSSED, and slots 4 and 4
     * defer to info.crossStatus().
     */
    override val crossed: CrossStatus
        get() = if (startSlot < endSlot) CrossStatus.NOT_CROSSED
        else if (startSlot > endSlot) CrossStatus.CROSSED
        else info.crossStatus()

    override fun updateInfo(block: Function1<SelectableItemInfo, Unit>) = Unit
    override fun getFirstInfo(): SelectableItemInfo = info
    override val startInfo: SelectableItemInfo
        get() = info
    override val endInfo: SelectableItemInfo
        get() = info
    override val lastInfo: SelectableItemInfo
        get() = info

    // Returns false only when the other layout matches this one and its info has not changed
    override fun isSameAs(other: SelectionLayoutInfo?): Boolean {
        return when {
            // A missing previous selection, a null other, or a different layout type always yields
            // true.
            previousSelection == null || other == null || other !is SingleSelectionLayout -> true
            (startSlot == other.startSlot && endSlot == other.endSlot && isStartHandle == other.isStartHandle &&
                    !info.hasChangedFrom(other.info)) -> false
            else -> true
        }
    }

    override fun toString(): String {
        // The slot numbers are not included in this output.
        return "SingleSelectionLayout(" +
                "isStartHandle=" + isStartHandle +
                ", crossed=" + crossed +
                ", info=" + "\n\t" + info +
                ')'
    }

    companion object
}
