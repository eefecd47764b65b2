/*
 * Builds a value of type T from a PersistentValueMap.
 */
package unnamed

interface Transformer<T> {
    fun transform(map: PersistentValueMap): T
}
