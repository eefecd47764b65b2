package unnamed

val lock = Any()

/**
 * Returns Nothing, so callers can use it where any value is expected.
 */
fun throwUnsupported(): Nothing {
    throw UnsupportedOperationException()
}
