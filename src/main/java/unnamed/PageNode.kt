/*
 * Holds one key layout page: its common data, its rows, and optional sizing, spacing and code
 * values; provide returns common.
 */
package unnamed

data class PageNode(
    val common: PageCommon,
    val rows: List<PageRow>,
    val keyWidth: Int? = null,
    val keyHeight: Int? = null,
    val keySpacing: Int? = null,
    val rowSpacing: Int? = null,
    val code: Int? =null,
    val backCode: Int? = null
) : KeyLayoutNode {

    override fun provide(): PageCommon = common
}
