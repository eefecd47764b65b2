/*
 * Looks up a value by typed key; EMPTY comes from defaultValueProvider.
 */
package unnamed

interface ValueProvider {
    operator fun <T> get(key: ValueKey<T>): T
    companion object {
        val EMPTY: ValueProvider = defaultValueProvider()
    }
}
