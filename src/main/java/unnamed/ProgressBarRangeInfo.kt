package unnamed

/**
 * Current value, range and number of steps of a progress bar.
 *
 * @property current Current value of the progress
 * @property range Range the progress value can take
 * @property steps Number of discrete steps of the progress
 */
internal class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {
    init {
        // NaN is rejected because NaN != NaN would keep equals from holding for equal values.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        // Equality covers all three fields, matching hashCode below.
        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // 31 is the usual multiplier for combining field hashes.
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        /**
         * Progress at zero within the range 0..0.
         */
        val ZERO = ProgressBarRangeInfo(0f, 0f.rangeTo(0f))
    }
}
