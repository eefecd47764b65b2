package unnamed

/**
 * Wraps a fixed ItemList as an ItemSource that never reports loading.
 */
class StaticItemList(private val content: ItemList) : ItemSource {
    override val items: ItemList get() = content
    override val isLoading: Boolean get() = false

    override fun toString(): String = super.toString()
}
