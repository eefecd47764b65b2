/*
 * Exposes one Model through a read-only property for implementers to supply.
 */
package unnamed

interface ModelProvider {

    val model: Model
}
