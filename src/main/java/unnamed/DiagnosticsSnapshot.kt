/*
 * Holds nullable diagnostics maps and events, and converts them into a DiagnosticsPayload that
 * passes every field through unchanged except histograms, which become buckets.
 */
package unnamed

data class DiagnosticsSnapshot(
    val tags: Map<String, String>?,
    val counters: Map<String, Long>?,
    val histograms: Map<String, Histogram>?,
    val events: List<DiagnosticsEvent>?
) {
    fun toSnapshot(): DiagnosticsPayload {
        return DiagnosticsPayload(
            tags = tags,
            counters = counters,
            histograms = histograms?.mapValues { (_, histogram) ->
                histogram.toBuckets()
            },
            events = events
        )
    }

    companion object
}
