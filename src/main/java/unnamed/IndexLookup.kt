/*
 * Searches for the name, then for it wrapped in backticks, and falls back to unresolvedIndex,
 * which returns -1.
 */
package unnamed

fun IndexedTarget.indexOfName(name: String): Int {
    findIndex(this, name).takeIf { it >= 0 }?.let { return it }
    val backticked = '`' + name + '`'
    findIndex(this, backticked).takeIf { it >= 0 }?.let { return it }
    return unresolvedIndex(name)
}

@Suppress("UnusedReceiverParameter")
internal fun IndexedTarget.unresolvedIndex(name: String): Int {
    return -1
}
