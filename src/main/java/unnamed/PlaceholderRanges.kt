package unnamed

/**
 * Filters the placeholder ranges that intersect [start]..[end] and shifts them to fit a paragraph
 * built from [start] to [end].
 */
internal fun List<Range<Placeholder>>.rebasePlaceholders(
    start: Int,
    end: Int
): List<Range<Placeholder>> = rebasePlaceholdersInRange(start, end)

private fun List<Range<Placeholder>>.rebasePlaceholdersInRange(
    start: Int,
    end: Int
): List<Range<Placeholder>> = buildList(size) {
    for (i in indices) {
        val r = get(i)
        if (!OverlapUtils.intersects(start, end, r.start, r.end)) {
            continue
        }
        // A range crossing a paragraph edge is reported but still added, so its shifted offsets
        // can fall outside 0..(end - start).
        if (start > r.start || r.end > end) {
            ErrorReporter.report("placeholder can not overlap with paragraph.")
        }
        // With start = 10, a placeholder at 12..15 becomes 2..5.
        add(Range(r.item, r.start - start, r.end - start))
    }
}
