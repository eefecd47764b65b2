/*
 * Flattens the quickpad's item tree into pages. The root page holds the top-level items, and every
 * item with sub-items gets a child page whose code is that item's key code. One shared iterator
 * hands out key codes in order from firstGeneratedCode while resolvePages walks the tree
 * breadth-first. Each page starts with a back key carrying its backCode. keyPageMap maps leaf keys
 * to action ids, and getPages returns one single-row PageNode per page.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Quickpad_proto

class QuickpadPageBuilder(
    val quickpad: Quickpad_proto.Quickpad,
    val backPageCode: Int,
    val rootPageCode: Int,
    val firstGeneratedCode: Int
) {
    /**
     * backCode is backPageCode for the root page and the parent page's pageCode for a child page.
     */
    private data class PageData(val pageCode: Int, val backCode: Int, val keys: List<KeyData>)
    /**
     * item and subitems are both null only on the back key; pageCode is the page that holds the
     * key.
     */
    private data class KeyData(
        val keyCode: Int,
        val pageCode: Int,
        val item: Quickpad_proto.Quickpad.Item?,
        val subitems: List<Quickpad_proto.Quickpad.Item>?
    )

    /**
     * Declared first because the two properties below read it during construction.
     */
    private val pages = buildPageData()
    /**
     * Back keys and keys that open a child page are left out, so only leaf items map to an action
     * id.
     */
    val keyPageMap: Map<Int, Int> = pages.flatMap { it.keys.filter { it.item != null && it.subitems.isNullOrEmpty() } }
        .associateBy({ it.keyCode }, { it.item!!.quickpadActionId })
    private val pageNodes = pages.map { it.toPageNode() }

    // region construction

    private fun buildPageData(): List<PageData> {
        // The iterator is shared by every page, so codes are unique across the tree: with 10 as
        // the first code and three top-level items, the root keys get 10, 11 and 12, and the first
        // child page starts at 13.
        val keyCodeSequence = generateSequence(firstGeneratedCode) { it + 1 }.iterator()
        val rootPage = createPage(
            keyIds = keyCodeSequence,
            pageCode = rootPageCode,
            backCode = backPageCode,
            items = quickpad.subItemsList
        )
        return resolvePages(keyCodeSequence, listOf(rootPage))
    }

    private fun createPage(keyIds: Iterator<Int>, pageCode: Int, backCode: Int, items: List<Quickpad_proto.Quickpad.Item>, ): PageData =
        PageData(
            pageCode = pageCode,
            backCode = backCode,
            keys = listOf(KeyData(backCode, pageCode, null, null)) + createKeys(keyIds, pageCode, items)
        )

    private fun createKeys(keyIds: Iterator<Int>, pageCode: Int, items: List<Quickpad_proto.Quickpad.Item>): List<KeyData> =
        items.map { KeyData(keyIds.next(), pageCode, it, it.subItemsList) }

    /**
     * Back keys have null subitems and leaf keys have empty ones, so only keys with sub-items
     * produce a page.
     */
    private fun childPages(keyIds: Iterator<Int>, page: PageData): List<PageData> =
        page.keys.mapNotNull { key ->
            key.subitems?.takeIf { it.isNotEmpty() }?.let { createPage(keyIds, key.keyCode, key.pageCode, it) }
        }

    /**
     * Each round expands every pending page by one level and appends the pending pages to the
     * result, so the pages end up ordered by depth.
     */
    private tailrec fun resolvePages(keyIds: Iterator<Int>, pending: List<PageData>, result: List<PageData> = emptyList()): List<PageData> {
        if (pending.isEmpty()) return result
        val next = pending.flatMap { childPages(keyIds, it) }
        return resolvePages(keyIds, next, result + pending)
    }

    // endregion

    fun getPages(): List<PageNode> = pageNodes

    private fun KeyData.toGapSpec(): GapSpec = if (item != null || subitems != null) GapSpec(
        common =   PageCommon(
            code = keyCode,
            baseStyle = "key_bar_action_base",
        ),
        code = keyCode,
        label = item!!.title.ifEmpty { " " },
        weight = 2.0f,
        showsLabel = true,
        section = Section.START,
    ) else {
        // Back keys get fixed common code 100 and no label.
        GapSpec(
            common =   PageCommon(
                code = 100,
                baseStyle = "key_bar_back",
            ),
            code = keyCode,
            section = Section.START,
        )
    }

    /**
     * All keys use Section.START, so the single row always holds a single group.
     */
    private fun PageData.toPageNode() = PageNode(
        common =   PageCommon(
            code = 1000,
            baseStyle = "page_bar_actions",
        ),
        rows = listOf(
            PageRow(
                common =   PageCommon(
                    code = 500,
                    baseStyle ="row_bar"
                ),
                items = keys.map { it.toGapSpec() }.groupBy { it.section!! },
            )
        ),
        code = pageCode,
        backCode = backCode,
    )
}
