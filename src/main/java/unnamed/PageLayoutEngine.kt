package unnamed

import android.content.Context
import unnamed.GapPaddingMapper.paddingOf

internal class PageLayoutEngine(
    private val context: Context,
    private val presetResId: Int?,
    private val viewportSize: Vec,
) {
    private val paginator: PresetMerger = PresetMerger()

    private val documentNormalizer: Doc = Doc()

    /**
     * Built on first use. It is null when presetResId is null, and merge then receives null.
     */
    private val layout: PresetDocument?
            by lazy { createLayout(this) }

    private fun filterDocument(
        document: LayoutDocument,
        predicate: (Tag) -> Boolean,
    ): LayoutDocument {
        // The predicate is applied at every level: pages, then each page's rows, then each row's
        // item lists. Dropping a page or row also drops everything inside it.
        return document.copy(pages = document.pages.filterNodes(predicate).map { page ->
            page.copy(rows = page.rows.filterNodes(predicate).map { row ->
                row.copy(items = row.items.mapValues { (_, value) -> value.filterNodes(predicate) })
            })
        })
    }

    // Nodes without a tag are always kept; tagged nodes are kept when the predicate accepts the tag.
    private fun <D : ContentProvider> List<D>.filterNodes(predicate: (Tag) -> Boolean): List<D> =
        filter { (it.provide().tag?.let(predicate) ?: true) }

    fun layoutResource(
        resId: Int,
        filter: ((Tag) -> Boolean)?,
    ): PcKeyboardDesc {
        val builder = LayoutBuilder(context, resId, viewportSize)
        val doc = builder.buildDocument()
        return layoutDocument(doc, filter)
    }

    fun layoutDocument(
        document: LayoutDocument,
        filter: ((Tag) -> Boolean)?,
    ): PcKeyboardDesc {
        // The preset is merged before normalization, and the filter runs after it, so the
        // predicate sees the normalized tags.
        val mergedRawConf = paginator.resolveKeyboard(document, layout)

        val normalizedConf = documentNormalizer.normalize(mergedRawConf)

        val preparedConf = filter?.let {
            filterDocument(normalizedConf, it)
        } ?: normalizedConf

        val pageDescs = preparedConf.pages.map { layoutPage(it) }

        return PcKeyboardDesc(
            pages = pageDescs
        )
    }

    /**
     * Lays out [page]: its rows are stacked one below the other, separated by the
     * page's row gap, inside a frame as wide as the viewport. The page frame is then
     * adjusted to the largest row end, in height and in width.
     */
    fun layoutPage(page: PageNode): PcKeyboardDesc.PageDesc {

        val itemFinalSizeList = page.rows.map {
            // Row height is the page key height scaled by the row height, rounded, plus the row's
            // vertical gaps. For example, height 300, ratio 0.25 and gap total 4 give 79. This
            // throws if page.keyHeight or row.height is null.
            Math.round(page.keyHeight!! * it.height!!) + paddingOf(it).verticalFrame.size
        }

        // Start offset of every row, followed by the offset after the last row.
        val rowFrameList = itemFinalSizeList.fold(
            mutableListOf<Int>(0)
        ) { offsetList, width ->
            offsetList += offsetList.last() + width + page.rowSpacing!!
            offsetList
        }

        // Vertical extent of the page: all rows with the gaps between them plus the page's vertical gap.
        val headRowGapRect = run {
            val pageGap = paddingOf(page).verticalFrame
            val startInPageOffset = 0
            // The fold adds a rowSpacing after the last row too, so one gap is removed here. For rows
            // of 79 and 79 with rowSpacing 2, the offsets are [0, 81, 162], which gives an end of 160
            // plus the page gap total.
            val endInPageOffset = rowFrameList.last() - page.rowSpacing!! + pageGap.size
            ItemFrame(
                Extent(startInPageOffset, endInPageOffset),
                pageGap
            )
        }

        // Horizontal extent of the page: the viewport width.
        val rightRowGapRect = run {
            val startInPageOffset = 0
            val endInPageOffset = viewportSize.x
            ItemFrame(
                Extent(startInPageOffset, endInPageOffset),
                paddingOf(page).frame
            )
        }

        val pageFrameRect = NestedFrame(rightRowGapRect, headRowGapRect)

        val pageFrame = LayoutParent(null, pageFrameRect)

        // zip stops at the shorter list, so the trailing offset after the last row is never used.
        val rowFrameRectList = page.rows.zip(rowFrameList zip itemFinalSizeList) { row, (offset, size) ->
            val rectSizeBox1 = ItemFrame(
                Extent(0, rightRowGapRect.extent.size),
                paddingOf(row).frame,
            )
            val rectSizeBox2 = ItemFrame(
                Extent(offset, size), paddingOf(row).verticalFrame,
            )
            NestedFrame(rectSizeBox1, rectSizeBox2)
        }

        val pageRows = page.rows.zip(rowFrameRectList) { row, rowFrame ->
            KeyRowLayout(context, row, page).layoutPage(rowFrame, pageFrame)
        }

        val finalPageFrame = run {
            // This throws on a page with no rows, because maxOrNull returns null.
            val pageHeight = pageRows
                .map { it.layout.frame.vertical.extent.end }
                .maxOrNull()!!
            // A row wider than the viewport (KeyRowLayout widens it) widens the page, so the keybar
            // scrolls to its last keys.
            val pageWidth = pageRows
                .maxOf { it.layout.frame.horizontal.extent.end }
            // The frame is grown by the difference between the furthest row end and the
            // provisional bottom, so the page fits its placed rows.
            pageFrame.copy(
                frame = pageFrameRect.expandedBy(
                    pageHeight - pageFrameRect.vertical.extent.end,
                ).inflateHorizontal(maxOf(0, pageWidth - pageFrameRect.horizontal.extent.end))
            )
        }

        // Rows were placed against the provisional frame, so they are re-parented to the final
        // one.
        return PcKeyboardDesc.PageDesc(
            pageRows.map { GapPaddingMapper.withGroupParent(it, finalPageFrame) },
            page.code,
            page.backCode,
            finalPageFrame
        )
    }

    companion object {
        private fun createLayout(engine: PageLayoutEngine): PresetDocument? {
            return engine.presetResId?.let {
                val builder = LayoutBuilder(engine.context, it, engine.viewportSize)
                builder.build()
            }
        }
    }
}
