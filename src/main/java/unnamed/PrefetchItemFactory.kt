/*
 * Builds the default lazy-list scroll handler, with two nested prefetch items unless told
 * otherwise.
 */
package unnamed

object PrefetchItemFactory {
    @JvmStatic
    fun create(nestedPrefetchItemCount: Int = 2): LazyListScrollHandler {
        return DefaultLazyListScrollHandler(nestedPrefetchItemCount)
    }
}
