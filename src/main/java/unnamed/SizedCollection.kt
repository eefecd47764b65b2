/*
 * Abstract java.util.AbstractCollection base that makes each subclass supply size as a Kotlin
 * property.
 */
package unnamed

abstract class SizedCollection<E> protected constructor() : java.util.AbstractCollection<E>() {
    abstract override val size: Int
}
