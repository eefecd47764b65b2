/*
 * Narrows a readable value to one whose value can also be assigned.
 */
package unnamed

interface MutableValue<T> : ReadableValue<T> {
    override var value: T
}
