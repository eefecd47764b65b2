/*
 * Element of a chain that carries a value typed by its key.
 */
package unnamed

internal interface StateEntry<T> : ElementChain.Element {
    val key: EntryKey<T>
    val value: T
}
