/*
 * An ElementContext holding one StateEntry that answers only for that entry's key, matched by
 * identity.
 */
package unnamed

class SingleElementContext(var element: StateEntry<*>) : ElementContext() {

    override fun matchesKey(key: ContextKey<*>) = key === element.key

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValueForKey(key: ContextKey<T>): T = element.also {
        check(key === element.key)
    }.value as T
}
