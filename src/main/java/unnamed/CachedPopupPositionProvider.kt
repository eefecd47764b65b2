package unnamed

// Reuses the last computed position while the anchor bounds, window size, layout direction and content size stay the same.
class CachedPopupPositionProvider(
    private val delegate: PopupPositionProvider
) : PopupPositionProvider {

    private var lastAnchorBounds: IntRect? = null

    private var lastWindowSize: PackedSize? = null

    private var lastLayoutDirection: LayoutDirection? = null

    private var lastPopupContentSize: PackedSize? = null

    private var cachedPosition: PackedRectUtils? = null

    /**
     * Anchor bounds, window size, layout direction and content size together decide a hit, so an
     * anchor that moves always gets a freshly computed position.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val curPosition = this.cachedPosition

        if (curPosition != null) {
            val windowSizeChanged = this.lastWindowSize
            val sameWindowSize = if (windowSizeChanged != null) {
                PackedSize.isSame(
                    windowSizeChanged.packedValue,
                    windowSize
                )
            } else {
                false
            }

            // Layout direction is compared by identity.
            if (sameWindowSize && this.lastLayoutDirection === layoutDirection) {
                val contentSizeChanged = this.lastPopupContentSize
                val sameContentSize = if (contentSizeChanged != null) {
                    PackedSize.isSame(
                        contentSizeChanged.packedValue,
                        popupContentSize
                    )
                } else {
                    false
                }

                if (sameContentSize && this.lastAnchorBounds == anchorBounds) {
                    return curPosition.packedValue
                }
            }
        }

        val newPosition = this.delegate.calculatePosition(
            anchorBounds,
            windowSize,
            layoutDirection,
            popupContentSize
        )

        // All five fields are replaced together after every delegate call. The cache therefore
        // always describes the most recent computed position.
        this.lastAnchorBounds = anchorBounds
        this.lastWindowSize = PackedSize.create(windowSize)
        this.lastLayoutDirection = layoutDirection
        this.lastPopupContentSize = PackedSize.create(popupContentSize)
        this.cachedPosition = PackedRectUtils.fromPacked(newPosition)

        return newPosition
    }
}
