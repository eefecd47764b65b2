/*
 * Lays out one keyboard row whose keys are split into start, middle and end groups. Each group is
 * measured and placed left to right, with page.keySpacing between keys and between groups. A key's
 * width is its ellipsized label width when showsLabel is true, otherwise keyWidth times weight,
 * plus insets that drop the outer gap of the row's first and last key. A row narrower than the
 * inner end gives the leftover width to flexible keys by weight; without flexible keys, the middle
 * group is centered and the end group is pushed to the end. layoutPage turns the frames into key
 * descriptions and widens the row frame when the keys overflow it.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.max
import unnamed.GapPaddingMapper.gapOf
import unnamed.GapPaddingMapper.paddingOf

/**
 * Computes final positions for the [PcKeyboardDesc] model for a single row.
 *
 * The [page] parameter is the [PageNode] this row belongs to, which provides the key sizes and
 * the spacing between keys.
 */
class KeyRowLayout(context: Context, row: PageRow, private val page: PageNode) {
    private val context = context
    private val startKeys = row.items[Section.START].orEmpty()
    private val middleKeys = row.items[Section.MIDDLE].orEmpty()
    private val endKeys = row.items[Section.END].orEmpty()
    /**
     * Keys are kept in start, middle, end order, and layoutFrames and layoutPage rely on this
     * order when zipping keys with frames.
     */
    private val allKeys: List<GapSpec> = startKeys + middleKeys + endKeys
    /**
     * first() throws on an empty list, so a row needs at least one key.
     */
    private val firstKey: GapSpec = allKeys.first()
    private val lastKey: GapSpec = allKeys.last()

    /**
     * The same paint both ellipsizes labels and measures them, so measured widths match the cut
     * labels.
     */
    private val paint: TextPaint =
        TextPaint().apply {
            textSize = context.resources.getDimension(R.dimen.kb_key_text_size_single)
            isAntiAlias = true
            alpha = 255
            typeface = Typeface.DEFAULT
        }

    /** Key code to ellipsized label. */
    private val ellipsizedLabels: Map<Int, PcKeyboardDesc.Content.SingleLabel> =
        allKeys
            .filter { it.showsLabel == true }
            .associate {
                // Only keys with showsLabel == true get an entry, and those need non-null code,
                // label and weight. The label is cut in the middle to fit the weighted key width
                // minus horizontal padding, e.g. keyWidth 40 × weight 1.5 − padding 8 = 52.
                it.code!! to
                    PcKeyboardDesc.Content.SingleLabel(
                        TextUtils.ellipsize(
                                it.label!!,
                                paint,
                                (page.keyWidth!!.toFloat() * it.weight!!) - paddingOf(it).frame.size,
                                TextUtils.TruncateAt.MIDDLE,
                            )
                            .toString()
                    )
            }

    /** Computes key positions within the row (relative to [rowFrame]). */
    fun layoutFrames(rowFrame: NestedFrame): List<ItemFrame> {
        // Start keys begin at 0; middle keys follow one keySpacing later, but only if the start
        // keys took any width. For example, start widths 30 and 30 with spacing 4 give startWidth
        // 64 and middleOffset 68.
        val startFrames = computeFrames(startKeys, 0)
        val startWidth = startFrames.totalFrameWidth()
        val middleOffset = startWidth + if (startWidth > 0) page.keySpacing!! else 0
        val middleFrames = computeFrames(middleKeys, middleOffset)
        // This is the x just past the middle group: one 40-wide middle key gives 108.
        val middleWidth = middleFrames.totalFrameWidth() + middleOffset
        // With no middle keys, the end group starts where the middle group would have started;
        // otherwise it starts one spacing after middleWidth, e.g. 112.
        val finalOffset =
            if (middleFrames.isEmpty()) middleOffset else middleWidth + if (middleWidth > 0) page.keySpacing!! else 0
        val finalFrames = computeFrames(endKeys, finalOffset)
        val finalWidth = finalFrames.totalFrameWidth() + finalOffset
        val normalFrames = startFrames + middleFrames + finalFrames

        // The used width is the end of the last non-empty group, and each difference is that
        // group's own width. An end key 50 wide gives 162.
        val totalWidth =
            if (finalWidth - finalOffset > 0) {
                finalWidth
            } else if (middleWidth - middleOffset > 0) {
                middleWidth
            } else {
                startWidth
            }

        // A row that already fills or overflows the inner end keeps its natural positions;
        // layoutPage then widens the row frame.
        if (totalWidth >= rowFrame.inner.end) {
            return normalFrames
        }

        // All space gets assigned to flexible keys.
        if (allKeys.any { it.isFlexible!! }) {
            // For example, inner end 200, used width 162 and flexible weights 1 and 1 give 19 per
            // weight.
            var availableWidth = rowFrame.inner.end - totalWidth
            val totalWeight = allKeys.map { if (it.isFlexible!!) it.weight!! else 0f }.sum()
            val widthPerWeight = availableWidth / totalWeight

            // Non-flexible keys keep their size; flexible ones grow by weight × widthPerWeight,
            // rounded separately for each key.
            fun createFlexibleFrames(key: GapSpec, frame: ItemFrame): ItemFrame {
                if (!key.isFlexible!!) {
                    return frame
                }
                val filledFrame =
                    ItemFrame(
                        frame.extent.copy(size = Math.round(frame.extent.size.toFloat() + key.weight!! * widthPerWeight)),
                        frame.insets,
                    )
                return filledFrame
            }

            // Lays the frames out one after another, starting at 0.
            fun offsetXValues(frames: List<ItemFrame>): List<ItemFrame> {
                // Grown keys push later keys right, so every x is rebuilt from 0. runningFold
                // yields one start more than there are frames, and zip drops the extra.
                val starts = frames.runningFold(0) { x, filledFrame -> x + filledFrame.frame.size + page.keySpacing!! }
                return frames.zip(starts) { filledFrame, x ->
                    filledFrame.shiftBack(filledFrame.extent.start).shift(x)
                }
            }
            // allKeys and normalFrames share the same start, middle, end order, so zip pairs each
            // key with its own frame.
            return offsetXValues(allKeys.zip(normalFrames, ::createFlexibleFrames))
        }

        // Otherwise the middle keys are centered and the end keys are aligned to the row end.
        val availableWidthLeft = startWidth
        // This is where the end group must start so that it finishes at the inner end: 200 − 50 =
        // 150.
        val availableWidthRight = rowFrame.inner.end - finalFrames.totalFrameWidth()
        // Centers the middle group between the start group's end and the end group's start. With
        // 64, 150, middle width 40 and offset 68, the result is (64+150)/2 − 20 − 68 = 19, which
        // places the middle key at 87 to 127.
        val startOffset = (availableWidthLeft + availableWidthRight) / 2 - middleFrames.totalFrameWidth() / 2 - middleOffset
        // Moves the end group from finalOffset to availableWidthRight: 150 − 112 = 38.
        val endOffset = availableWidthRight - finalOffset
        val shiftedFrames =
            startFrames + middleFrames.map { it.shift(startOffset) } + finalFrames.map { it.shift(endOffset) }
        return shiftedFrames
    }

    /**
     * Sums the sizes and adds one keySpacing between each pair of frames; an empty list gives 0.
     */
    fun List<ItemFrame>.totalFrameWidth(): Int =
            sumOf { it.extent.size } + page.keySpacing!! * max(0, size - 1)

    /** Creates the description of a single key. */
    fun createItem(
        key: GapSpec,
        keyFrame: NestedFrame,
        backgroundPadding: PaddingSize,
        rowLayout: LayoutParent,
        content: PcKeyboardDesc.Content?,
    ): PcKeyboardDesc.KeyDesc =
        PcKeyboardDesc.KeyDesc(
            code = key.code!!,
            content =
                content
                    ?: PcKeyboardDesc.Content.create(
                        key.icon,
                        key.label,
                        key.multiLabel,
                        key.navigating,
                    ),
            backgroundPadding = backgroundPadding,
            layout = LayoutParent(rowLayout, keyFrame),
        )

    /**
     * Keys and frames are zipped in row order. Each key gets a vertical frame of keyHeight with
     * its padding's vertical part, plus background padding from keyInsets.
     */
    fun layoutPage(rowFrame: NestedFrame, pageLayout: LayoutParent): PcKeyboardDesc.RowDesc {
        val frames = layoutFrames(rowFrame)
        val rowLayoutParent = LayoutParent(pageLayout, rowFrame)
        val keyDescs =
            allKeys.zip(frames) { key, frame ->
                createItem(
                    key,
                    NestedFrame(frame, ItemFrame(Extent(0, page.keyHeight!!), paddingOf(key).verticalFrame)),
                    backgroundPadding = PaddingSize(
                        keyInsets(key),
                        GapSize.Zero
                    ),
                    rowLayoutParent,
                    ellipsizedLabels[key.code!!],
                )
            }
        // The row frame is inflated by any overflow past the inner end: a last key ending at 230
        // against 200 adds 30, and no overflow adds 0.
        val updatedRowLayoutParent =
            rowLayoutParent.copy(
                frame =
                    rowFrame.inflateHorizontal(
                        max(rowFrame.inner.end, frames.last().extent.end) -
                                rowFrame.inner.end
                    )
            )
        // Each KeyDesc goes through GapPaddingMapper.withItemParent with the widened row parent
        // before being wrapped in the RowDesc.
        return keyDescs
            .map { GapPaddingMapper.withItemParent(it, updatedRowLayoutParent) }
            .let { PcKeyboardDesc.RowDesc(it, updatedRowLayoutParent) }
    }

    /**
     * Ellipsized labels use their measured text width plus horizontal padding; other keys use
     * keyWidth × weight, e.g. 40 × 1.5 = 60. The result is rounded to Int.
     */
    fun measureKeyWidth(key: GapSpec): Int =
            Math.round(
                ellipsizedLabels[key.code!!]?.let {
                    paint.measureText(it.label, 0, it.label.length) + paddingOf(key).frame.size
                } ?: (page.keyWidth!!.toFloat() * key.weight!!)
            )

    /**
     * The row's first key gets no start gap and its last key gets no end gap, so the outer keys
     * sit flush with the row edges.
     */
    fun keyInsets(key: GapSpec): GapSize =
            GapSize(
                start = if (key == firstKey) 0 else gapOf(key).start,
                end = if (key == lastKey) 0 else gapOf(key).end
            )

    /**
     * Each key's width is its measured width plus its insets. The x values start at initialX and
     * advance by width plus keySpacing, so widths 30 and 30 with spacing 4 give x values 0 and 34.
     */
    fun computeFrames(keys: List<GapSpec>, initialX: Int): List<ItemFrame> {
        val paddings =
            keys.map { key ->
                paddingOf(key).frame.withInsets(keyInsets(key))
            }
        val widths = keys.map { key -> measureKeyWidth(key) + keyInsets(key).size }
        val xValues = widths.runningFold(initialX) { x, width -> x + width + page.keySpacing!! }
        return xValues
            .zip(widths)
            .zip(paddings) { (x, width), padding ->
                ItemFrame(Extent(x, width), padding)
            }
    }

    companion object
}
