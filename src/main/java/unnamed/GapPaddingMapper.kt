package unnamed

import unnamed.PcKeyboardDesc.KeyDesc
import unnamed.PcKeyboardDesc.RowDesc

/**
 * Builds gap and padding sizes and re-parents key and row layouts.
 */

internal object GapPaddingMapper {

    /** Convenience: map a [GapSpacing] to a [GapSize]. */
    fun gapOf(spacing: GapSpacing): GapSize = spacing.toDomain()

    /** Convenience: map [PageCommon] padding to a [PaddingSize]. */
    fun paddingOf(padding: PageCommon): PaddingSize = padding.toDomain()

    /** The gap of a [node] along its row. */
    fun gapOf(node: ContentProvider): GapSize = gapOf(node.provide().gap!!)

    /** The padding of a [node]. */
    fun paddingOf(node: ContentProvider): PaddingSize = paddingOf(node.provide())

    /** Return a copy of [key] whose hierarchical parent is replaced by [parent]. */
    fun withItemParent(key: KeyDesc, parent: LayoutParent?): KeyDesc =
        key.copyItemWithParent(parent)

    /** Return a copy of the [RowDesc] group with its hierarchical parent replaced
     * by [parent], propagating the new parent to all contained keys. */
    fun withGroupParent(row: RowDesc, parent: LayoutParent?): RowDesc =
        row.copyGroupWithParent(parent)


    /**
     * Throws NullPointerException if start or end is null.
     */
    private fun GapSpacing.toDomain(): GapSize =
        GapSize(start!!, end!!)

    /**
     * PaddingSize takes its arguments in the order top, start, end, bottom.
     */
    private fun PageCommon.toDomain(): PaddingSize =
        PaddingSize(top!!, start!!, end!!, bottom!!)

    private fun KeyDesc.copyItemWithParent(
        newParent: LayoutParent?
    ): KeyDesc =
        copy(layout = layout.copy(newParent))

    private fun RowDesc.copyGroupWithParent(
        newParent: LayoutParent?
    ): RowDesc {
        // Keys are re-parented to this new row layout, not to the parent that was passed in.
        val newLayout = layout.copy(newParent)
        return copy(
            layout = newLayout,
            keys = keys.map { it.copyItemWithParent(newLayout) }
        )
    }

}
