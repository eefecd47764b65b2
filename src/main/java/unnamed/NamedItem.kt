/*
 * An Item that also exposes a read-only string name.
 */
package unnamed

interface NamedItem: Item {
    val name: String
}
