/*
 * Read-write delegate that adds setValue to the getValue inherited from ValueDelegate.
 */
package unnamed

interface PropertyDelegate<in T, V> : ValueDelegate<T, V> {

    override operator fun getValue(thisRef: T, property: ValueHolder<*>): V

    operator fun setValue(thisRef: T, property: ValueHolder<*>, value: V)
}
