package unnamed

/**
 * Runs the given [block] inside a trace section named [label] when tracing is enabled.
 */
inline fun <T> Tracer2.traceSection(label: String, block: () -> T): T {
    // The flag is read once, so endSection runs only if beginSection did, even if tracing toggles
    // meanwhile.
    val isTraceEnabled: Boolean = isEnabled
    try {
        if (isTraceEnabled) {
            beginSection(label)
        }
        return block()
    } finally {
        if (isTraceEnabled) {
            endSection()
        }
    }
}
