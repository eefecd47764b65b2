/*
 * Keeps a growable list of integer intervals with non-negative starts and reports the smallest
 * start and the largest end across them. Intervals are removed by value, because Interval compares
 * by start and end.
 */
package unnamed

class IntervalList {
	val intervals = ArrayBuilder<Interval>(arrayOfNulls(16), 0)

	fun addInterval(start: Int, end: Int): Interval {
		val interval = Interval(start, end)
		intervals.add(interval)
		return interval
	}

	fun getMaxEnd(): Int {
		// Seeded from the last interval, so at least one interval is needed; check isNotEmpty
		// first.
		var maxEnd = intervals.last().end
		val content = intervals.content
		// Scans every stored interval; for example, ends 5, 9 and 3 give 9.
		for (i in 0 until intervals.size) {
			val interval = content[i] as Interval
			if (interval.end > maxEnd) {
				maxEnd = interval.end
			}
		}
		return maxEnd
	}

	fun getMinStart(): Int {
		var minStart = intervals.last().start
		val content = intervals.content
		for (i in 0 until intervals.size) {
			val interval = content[i] as Interval
			if (interval.start < minStart) {
				minStart = interval.start
			}
		}

		if (minStart < 0) {
			throwPreconditionFailure("negative minIndex")
		}
		return minStart
	}

	fun isNotEmpty(): Boolean = intervals.size != 0

	fun removeInterval(interval: Interval) {
		intervals.remove(interval)
	}

	class Interval(val start: Int, val end: Int) {
		init {
			if (start < 0) {
				throwPreconditionFailure("negative start index")
			}
			// Equal start and end are allowed, for example Interval(4, 4).
			if (end < start) {
				throwPreconditionFailure("end index greater than start")
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Interval) return false
			if (start != other.start) return false
			return end == other.end
		}

		override fun hashCode(): Int {
			var result = start.hashCode()
			result = 31 * result + end.hashCode()
			return result
		}

		override fun toString(): String {
			return "Interval(start=$start, end=$end)"
		}
	}
}
