/*
 * Helpers that each throw a standard exception with the given message. Only illegalStateError is
 * typed Nothing, so code after a call to it is known to be unreachable.
 */
package unnamed

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun illegalStateError(message: String): Nothing {
    throw IllegalStateException(message)
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun throwUnsupported(message: String) {
    throw UnsupportedOperationException(message)
}
