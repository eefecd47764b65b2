package unnamed

/**
 * Gives every value a merged keyboard description still leaves unset its default, and puts each
 * key into the row section it names (a preset may have given it one).
 */
class Doc {
    fun normalize(document: LayoutDocument): LayoutDocument =
        document.copy(pages = document.pages.map { it.normalize() })

    private fun PageNode.normalize(): PageNode = copy(
        common = common.normalize(),
        rows = rows.map { it.normalize() },
        keySpacing = keySpacing ?: 0,
        rowSpacing = rowSpacing ?: 0,
    )

    private fun PageRow.normalize(): PageRow = copy(
        common = common.normalize(),
        items = Section.values().associateWith { section ->
            items.values.flatten().map { it.normalize() }.filter { it.section == section }
        },
        height = height ?: 1f,
    )

    private fun GapSpec.normalize(): GapSpec = copy(
        common = common.normalize(),
        weight = weight ?: 1f,
        isFlexible = isFlexible ?: false,
        showsLabel = showsLabel ?: false,
        section = section ?: Section.START,
    )

    private fun PageCommon.normalize(): PageCommon = copy(
        gap = (gap ?: GapSpacing.Zero).merge(GapSpacing.Zero),
        start = start ?: 0,
        end = end ?: 0,
        top = top ?: 0,
        bottom = bottom ?: 0,
    )
}
