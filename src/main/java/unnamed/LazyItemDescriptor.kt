/*
 * Lazy layout item that holds key and content-type functions by index and an optional composable
 * content lambda.
 */
package unnamed

class LazyItemDescriptor(
	private val keyProvider: (Int) -> Any,
	private val typeProvider: (Int) -> Any,
	val itemContent: ((LazyItemScope, Int, Composer, Int) -> Unit)?
) : LazyLayoutContent.Item {
	override fun getKey(): (Int) -> Any {
		return keyProvider
	}

	override fun getType(): (Int) -> Any {
		return typeProvider
	}
}
