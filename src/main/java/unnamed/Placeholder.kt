/*
 * Holds a shared lock object, a helper that always throws UnsupportedOperationException, and a
 * Describable whose toString throws NullPointerException.
 */
package unnamed

val lock = Any()

fun throwUnsupported(): Nothing {
    throw UnsupportedOperationException()
}

class Placeholder : Describable {
    override fun toString(): String {
        throw NullPointerException()
    }
}
