/*
 * Finds the text offsets whose segments a rectangle covers. getSelectionRange picks a
 * SegmentFinder by granularity and maps the rect's top and bottom to an anchor line and a focus
 * line. It then calls findLineOffset on each, moving the anchor down and the focus up until both
 * match. findLineOffset fills per-character horizontal bounds for one line and scans its
 * LayoutSegment runs. For each run it delegates to findRunStart or findRunEnd, which binary-search
 * for the rect's edge and then step segment by segment until inclusionStrategy accepts one. -1
 * means no match throughout, and the final result is null when either end has none.
 */
package unnamed

import android.graphics.RectF
import android.text.Layout

internal object TextRangeFinder {

    /**
     * Closed intervals, so spans that only meet count: rect 10..20 overlaps 20..30.
     */
    inline fun RectF.overlapsHorizontally(left: Float, right: Float): Boolean {
        return right >= this.left && left <= this.right
    }

    // Horizontal bounds hold a (left, right) pair for every character of the line,
    // indexed relative to the line start.

    fun getLeftBound(offset: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
        // Example: with lineStart 40, offset 43 reads index 6, the left edge of the line's fourth
        // character.
        return horizontalBounds[(offset - lineStart) * 2]
    }

    fun getRightBound(offset: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
        return horizontalBounds[(offset - lineStart) * 2 + 1]
    }

    // Binary-searches the run for the first character touched by the rect, then walks the
    // segments forward until one satisfies the inclusion strategy. Returns its start or -1.
    fun LayoutHelper.LayoutSegment.findRunStart(
        rect: RectF,
        lineStart: Int,
        lineTop: Int,
        lineBottom: Int,
        runLeft: Float,
        runRight: Float,
        horizontalBounds: FloatArray,
        segmentFinder: SegmentFinder,
        inclusionStrategy: (RectF, RectF) -> Boolean
    ): Int {
        // A run wholly left or right of the rect cannot hold a match.
        if (!rect.overlapsHorizontally(runLeft, runRight)) {
            return -1
        }
        // If the rect begins at or before the run's leading edge (left for LTR, right for RTL),
        // the first character of the run is the candidate and no search is needed.
        val startIndex = if (!isRtl && rect.left <= runLeft || isRtl && rect.right >= runRight) {
            start
        } else {
            var left = start
            var right = end
            // For LTR, left ends as the last character whose left bound is at or before rect.left.
            // Example: characters 10 wide from 0, run 0..5, rect.left 23: mid 2 (bound 20) moves
            // left to 2, mid 3 (bound 30) moves right to 3, giving 2, the character spanning
            // 20..30.
            while (right - left > 1) {
                val index = (right + left) / 2
                val bound = getLeftBound(index, lineStart, horizontalBounds)
                if (!isRtl && bound <= rect.left || isRtl && bound >= rect.right) {
                    left = index
                } else {
                    right = index
                }
            }
            // For RTL the answer is right, the first character whose left bound falls below
            // rect.right and so reaches into the rect.
            if (isRtl) right else left
        }
        // endAt(startIndex) is used as the end of the segment around the candidate and startAt of
        // that end as its start; -1 from the finder ends the search.
        val segmentStart = segmentFinder.endAt(startIndex)
        if (segmentStart == -1) {
            return -1
        }
        val runStart = segmentFinder.startAt(segmentStart)
        // A segment beginning at or past the run's end lies outside this run.
        if (runStart >= end) {
            return -1
        }
        // Segments can extend beyond the run, so both ends are clamped to [start, end] before
        // bounds are read from the array.
        var startSegmentIndex = runStart.coerceAtLeast(start)
        var endSegmentIndex = segmentStart.coerceAtMost(end)
        // Top and bottom stay at the line's extent; only left and right change per segment.
        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
        while (true) {
            // LTR takes the first character's left and the last character's right; RTL takes the
            // last character's left and the first character's right.
            segmentBounds.left = when {
                isRtl -> getLeftBound(endSegmentIndex - 1, lineStart, horizontalBounds)
                else -> getLeftBound(startSegmentIndex, lineStart, horizontalBounds)
            }
            segmentBounds.right = when {
                isRtl -> getRightBound(startSegmentIndex, lineStart, horizontalBounds)
                else -> getRightBound(endSegmentIndex - 1, lineStart, horizontalBounds)
            }
            if (inclusionStrategy(segmentBounds, rect)) {
                return startSegmentIndex
            }
            startSegmentIndex = segmentFinder.nextStart(startSegmentIndex)
            // Stops when the finder has no next segment or it begins outside the run.
            if (startSegmentIndex == -1 || startSegmentIndex >= end) {
                return -1
            }
            endSegmentIndex = segmentFinder.endAt(startSegmentIndex).coerceAtMost(end)
        }
    }

    // Binary-searches the run for the last character touched by the rect, then walks the
    // segments backward until one satisfies the inclusion strategy. Returns its end or -1.
    fun LayoutHelper.LayoutSegment.findRunEnd(
        rect: RectF,
        lineStart: Int,
        lineTop: Int,
        lineBottom: Int,
        runLeft: Float,
        runRight: Float,
        horizontalBounds: FloatArray,
        segmentFinder: SegmentFinder,
        inclusionStrategy: (RectF, RectF) -> Boolean
    ): Int {
        if (!rect.overlapsHorizontally(runLeft, runRight)) {
            return -1
        }
        // Mirror of findRunStart: if the rect reaches past the run's trailing edge, the last
        // character, end - 1, is the candidate.
        val endIndex = if (!isRtl && rect.right >= runRight || isRtl && rect.left <= runLeft) {
            end - 1
        } else {
            var left = start
            var right = end
            // Same search against the rect's trailing edge; for LTR, left ends as the last
            // character whose left bound is at or before rect.right.
            while (right - left > 1) {
                val index = (right + left) / 2
                val bound = getLeftBound(index, lineStart, horizontalBounds)
                if (!isRtl && bound <= rect.right || isRtl && bound >= rect.left) {
                    left = index
                } else {
                    right = index
                }
            }
            if (isRtl) right else left
        }
        // startAt(endIndex + 1) is used as the start of the segment holding endIndex, and endAt of
        // that start as its end.
        val segmentEnd = segmentFinder.startAt(endIndex + 1)
        if (segmentEnd == -1) {
            return -1
        }
        val runEnd = segmentFinder.endAt(segmentEnd)
        // A segment ending at or before the run's start lies outside it.
        if (runEnd <= start) {
            return -1
        }
        var startSegmentIndex = segmentEnd.coerceAtLeast(start)
        var endSegmentIndex = runEnd.coerceAtMost(end)
        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
        while (true) {
            segmentBounds.left = when {
                isRtl -> getLeftBound(endSegmentIndex - 1, lineStart, horizontalBounds)
                else -> getLeftBound(startSegmentIndex, lineStart, horizontalBounds)
            }
            segmentBounds.right = when {
                isRtl -> getRightBound(startSegmentIndex, lineStart, horizontalBounds)
                else -> getRightBound(endSegmentIndex - 1, lineStart, horizontalBounds)
            }
            if (inclusionStrategy(segmentBounds, rect)) {
                // The exclusive end of the last accepted segment.
                return endSegmentIndex
            }
            endSegmentIndex = segmentFinder.previousEnd(endSegmentIndex)
            // The backward walk stops when no earlier segment exists or it ends at or before the
            // run's start.
            if (endSegmentIndex == -1 || endSegmentIndex <= start) {
                return -1
            }
            startSegmentIndex = segmentFinder.startAt(endSegmentIndex).coerceAtLeast(start)
        }
    }

    fun TextLayoutSource.findLineOffset(
        layout: Layout,
        layoutHelper: LayoutHelper,
        lineIndex: Int,
        rect: RectF,
        segmentFinder: SegmentFinder,
        inclusionStrategy: (RectF, RectF) -> Boolean,
        getStart: Boolean
    ): Int {
        val lineTop = layout.getLineTop(lineIndex)
        val lineBottom = layout.getLineBottom(lineIndex)

        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)

        // An empty line has no characters or bounds to test.
        if (lineStart == lineEnd) {
            return -1
        }

        // Two floats per character, in the layout that getLeftBound and getRightBound index.
        val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
        fillHorizontalBounds(lineIndex, horizontalBounds)
        val segments = layoutHelper.getSegments(lineIndex)
        // Start searches visit segments in list order and end searches in reverse, so the first
        // hit is the line's first or last match.
        val segmentIndexProgression = if (getStart) {
            segments.indices
        } else {
            segments.lastIndex downTo 0
        }

        for (segmentIndex in segmentIndexProgression) {

            val segment = segments[segmentIndex]

            // The run's pixel span, computed the same way as in the segment walk, for the early
            // overlap reject.
            val segmentLeft = when {
                segment.isRtl -> getLeftBound(segment.end - 1, lineStart, horizontalBounds)
                else -> getLeftBound(segment.start, lineStart, horizontalBounds)
            }
            val segmentRight = when {
                segment.isRtl -> getRightBound(segment.start, lineStart, horizontalBounds)
                else -> getRightBound(segment.end - 1, lineStart, horizontalBounds)
            }

            val checkedOffset = if (getStart) {
                segment.findRunStart(
                    rect, lineStart, lineTop, lineBottom,
                    segmentLeft, segmentRight, horizontalBounds, segmentFinder, inclusionStrategy
                )
            } else {
                segment.findRunEnd(
                    rect, lineStart, lineTop, lineBottom,
                    segmentLeft, segmentRight, horizontalBounds, segmentFinder, inclusionStrategy
                )
            }

            // Offset 0 is valid, so only -1 means no match.
            if (checkedOffset >= 0) {
                return checkedOffset
            }
        }

        return -1
    }

    fun TextLayoutSource.getSelectionRange(
        layout: Layout,
        layoutHelper: LayoutHelper,
        rect: RectF,
        granularity: Int,
        inclusionStrategy: (RectF, RectF) -> Boolean
    ): IntArray? {
        // Granularity 1 uses ForwardSegmentFinder over text and breakIterator; every other value
        // uses the object from createTextLayout.
        val segmentFinder: SegmentFinder = if (granularity == 1) {
            ForwardSegmentFinder(text, breakIterator)
        } else {
            createTextLayout(text, textPaint)
        }

        var anchorLine = layout.getLineForVertical(rect.top.toInt())
        // A top lying below the found line's bottom starts at the next line; if none exists, the
        // rect is below all text.
        if (rect.top > getLineBottom(anchorLine)) {
            val nextLine = anchorLine + 1
            if (nextLine < lineCount) {
                anchorLine = nextLine
            } else {
                return null
            }
        }

        var focusLine = layout.getLineForVertical(rect.bottom.toInt())
        if (focusLine == 0 && rect.bottom < getLineTop(0)) {
            return null
        }

        var anchorOffset = findLineOffset(
            layout,
            layoutHelper,
            anchorLine,
            rect,
            segmentFinder,
            inclusionStrategy,
            getStart = true
        )
        // Lines without a match are skipped downward, never past the focus line.
        while (anchorOffset == -1 && anchorLine < focusLine) {
            anchorLine++
            anchorOffset = findLineOffset(
                layout,
                layoutHelper,
                anchorLine,
                rect,
                segmentFinder,
                inclusionStrategy,
                getStart = true
            )
        }
        if (anchorOffset == -1) {
            return null
        }

        var focusOffset = findLineOffset(
            layout,
            layoutHelper,
            focusLine,
            rect,
            segmentFinder,
            inclusionStrategy,
            getStart = false
        )
        // The focus moves upward but never above the anchor line.
        while (focusOffset == -1 && anchorLine < focusLine) {
            focusLine--
            focusOffset = findLineOffset(
                layout,
                layoutHelper,
                focusLine,
                rect,
                segmentFinder,
                inclusionStrategy,
                getStart = false
            )
        }
        if (focusOffset == -1) {
            return null
        }

        // The start and end are looked up again through the segment finder around the matched
        // offsets.
        return intArrayOf(
            segmentFinder.startAt(anchorOffset + 1),
            segmentFinder.endAt(focusOffset - 1)
        )
    }
}
