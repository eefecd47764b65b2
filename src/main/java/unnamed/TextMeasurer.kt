package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.math.ceil

/**
 * Positive when left spans more characters, e.g. (0,5) vs (5,7) gives 5 - 2 = 3. Used as the queue
 * order, this keeps the shortest range at the head.
 */
private fun compareRangeWidth(left: Pair<Int, Int>, right: Pair<Int, Int>): Int =
    (left.second - left.first) - (right.second - right.first)

/**
 * Measures [text] drawn with [textPaint] in [textDirection].
 *
 * The input never changes, so the measurement results are cached and computed
 * at most once.
 */
class TextMeasurer(private val text: CharSequence, private val textPaint: TextPaint, private val textDirection: Int) {

    /**
     * The transformed text, cached once it has been computed.
     */
    private var transformedText: CharSequence? = null

    /**
     * The cached [BoringLayout.Metrics] for entire text. This is calculated lazily.
     */
    private var metrics: BoringLayout.Metrics? = null

    /**
     * Set to false initially and set to true when [metrics] is initialized. Read when [metrics]
     * is initialized to protect against multiple initializations.
     */
    private var metricsComputed = false

    /**
     * Cache for already measured intrinsic widths; NaN until measured.
     */
    private var cachedMinIntrinsicWidth: Float = Float.NaN

    private var cachedMaxIntrinsicWidth: Float = Float.NaN

    /**
     * Retrieves the min intrinsic width.
     */
    public fun getMinIntrinsicWidth(): Float {
        // NaN means "not measured yet".
        if (!cachedMinIntrinsicWidth.isNaN()) {
            return cachedMinIntrinsicWidth
        }

        cachedMinIntrinsicWidth = computeMaxIntrinsicWidth()
        return cachedMinIntrinsicWidth
    }

    private fun computeMinIntrinsicWidth(): Float {
        // Null metrics (text that isn't boring) give -1. That falls back to a full measurement
        // rounded up, e.g. 10.2 becomes 11.
        var width = getMetrics()?.width?.toFloat() ?: -1f

        if (width < 0) {
            width = ceil(measureWidth()).toFloat()
        }

        return if (TextMeasureUtils.needsHalfPixel(width, text, textPaint)) width + 0.5f else width
    }

    /**
     * Retrieves the maximum intrinsic width.
     */
    public fun getMaxIntrinsicWidth(): Float {
        if (!cachedMaxIntrinsicWidth.isNaN()) {
            return cachedMaxIntrinsicWidth
        }

        cachedMaxIntrinsicWidth = computeMinIntrinsicWidth()
        return cachedMaxIntrinsicWidth
    }

    // Approximates the width as the widest of the 10 longest line segments.
    private fun computeMaxIntrinsicWidth(): Float {
        val iterator = BreakIterator.getLineInstance(textPaint.textLocale)
        with(iterator) {
            setText(CharSequenceIterator(this@TextMeasurer.text, 0, this@TextMeasurer.text.length))
            // Keeps at most the 10 longest segments by character count. The head is the shortest
            // one kept, so it is the one evicted.
            var priorityQueue = PriorityQueue<Pair<Int, Int>>(10) { left, right ->
                compareRangeWidth(left, right)
            }
            var start = 0
            var end = next()
            while (end != BreakIterator.DONE) {
                if (priorityQueue.size < 10) {
                    priorityQueue.add(Pair(start, end))
                } else if (priorityQueue.peek()?.let { it.second - it.first < end - start } == true) {
                    priorityQueue.poll()
                    priorityQueue.add(Pair(start, end))
                }
                start = end
                end = next()
            }

            // Empty text yields no break segments.
            if (priorityQueue.isEmpty()) {
                return 0.0f
            }

            // Longest by characters need not be widest in pixels, so each kept segment is
            // measured.
            return priorityQueue.maxOf { range -> measureWidth(range.first, range.second) }
        }
    }

    /**
     * Lazily computes the [metrics] for the [text] and returns it.
     */
    private fun getMetrics(): BoringLayout.Metrics? {
        // A separate flag is needed because null is a valid cached result. Without it, text that
        // isn't boring would be measured again on every call.
        if (!metricsComputed) {
            metrics = BoringMetricsMeasurer.measure(
                text,
                textPaint,
                TextDirectionHelper.heuristicFor(textDirection)
            )
            metricsComputed = true
        }
        return metrics
    }

    private fun getTransformedText(): CharSequence {
        if (transformedText == null) {
            // When transformation is off, the original text is returned uncached, so this check
            // repeats on each call.
            if (!TextMeasureUtils.useTransformedText()) {
                return text
            }
            transformedText = TextMeasureUtils.transformText(text)
        }
        return transformedText!!
    }

    private fun measureWidth(start: Int = 0, end: Int = getTransformedText().length): Float {
        return Layout.getDesiredWidth(getTransformedText(), start, end, textPaint)
    }
}
