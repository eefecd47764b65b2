package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

interface ItemRenderer {
    /**
     * Adds a single item.
     *
     * @param key an optional key for the item
     * @param contentType an optional type of the item's content
     * @param content the content of the item
     */
    fun item(
        key: Any? = null,
        contentType: Any? = null,
        content: @Composable LazyItemScope.() -> Unit
    ) {
        // Implementers must override this, or every call fails at runtime.
        throw IllegalStateException("The method is not implemented")
    }
}
