/*
 * Calls its callback when a remeasure reports a size different from the last one seen. The last
 * size starts as a sentinel with both dimensions at Int.MIN_VALUE. Setting a new callback resets
 * it to that sentinel, so the new callback gets the next size even when that size is unchanged.
 */
package unnamed

class OnSizeChangedModifier(private var onSizeChanged: (PackedSize) -> Unit) :
    Modifier.Node(),
    OnRemeasuredModifier {
    override val shouldAutoInvalidate: Boolean = true
    fun updateOnSizeChanged(onSizeChanged: (PackedSize) -> Unit) {
        this.onSizeChanged = onSizeChanged
        lastSize = unspecifiedSize
    }

    private var lastSize: PackedSize = unspecifiedSize

    override fun onRemeasured(size: PackedSize) {
        if (lastSize == size) return

        onSizeChanged(size)
        lastSize = size
    }

    private val unspecifiedSize
        get(): PackedSize {
            val width = Int.MIN_VALUE.toLong()
            val height = Int.MIN_VALUE.toLong()
            return PackedSize(height and 0xFFFFFFFFL or (width shl 32))
        }
}
