/*
 * Treats an item as a separator only when it is the exact Sentinels.SEPARATOR instance.
 */
package unnamed

fun ContextMenuItem.isSeparator(): Boolean {
    return this === Sentinels.SEPARATOR
}
