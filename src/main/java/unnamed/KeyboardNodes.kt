package unnamed

/*
 * Nodes of a PC keyboard description before layout: pages hold rows, rows hold key specs grouped by
 * the side of the row they sit on. Each node names the style it builds on.
 */

/** The part every node has: its key code and the name of the style it builds on. */
data class PageCommon(val code: Int, val baseStyle: String)

/** A description node that hands out its [PageCommon]. */
interface KeyLayoutNode {
    fun provide(): PageCommon
}

/** Where in its row a key sits. */
enum class Side { START, MIDDLE, END }

/** A row of key specs, grouped by side. */
data class PageRow(val base: PageCommon, val gaps: Map<Side, List<GapSpec>>) : KeyLayoutNode {
    override fun provide(): PageCommon = base
}

/**
 * One key: its code, its label, its size factor ([height]), whether it is as wide as its label,
 * and its side.
 */
data class GapSpec(
    val base: PageCommon,
    val keyCode: Int,
    val text: String? = null,
    val height: Float? = null,
    val wrapContent: Boolean? = null,
    val side: Side? = null
) : KeyLayoutNode {
    override fun provide(): PageCommon = base
}
