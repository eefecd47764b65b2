/*
 * Caches the viewport rectangle, scale and scroll locally, and forwards each change to the
 * OverlayManager only while a handle is held. attachViewport obtains that handle from the manager,
 * and detachViewport removes it and clears it. restoreState replays the cached values. Getters
 * read only the cache, so values set while detached are kept.
 */
package unnamed

import android.graphics.RectF

class ViewportController internal constructor(private val video: OverlayManager) : ScreenBase() {

    private var currentRect: RectF? = null
    /**
     * NaN marks a scale that was never set; the scale getter then reports 1f, and restoreState
     * skips the scale.
     */
    private var currentScale: Float = Float.NaN
    private var currentScrollX = 0f
    private var currentScrollY = 0f

    override fun restoreState() {
        super.restoreState()

        currentRect?.let(::setViewportRect)

        setScroll(currentScrollX, currentScrollY)

        if (!currentScale.isNaN()) setScale(currentScale)
    }

    fun attachViewport(scene: ScreenController, view: ScreenView) {
        setHandle(video.viewAddViewport(view.getHandle(), scene.getHandle()))
    }

    fun detachViewport() {
        if (hasHandle()) {
            video.removeViewport(getHandle())
            clearHandle()
        }
    }

    val scale: Float
        get() = if (currentScale.isNaN()) 1f else currentScale

    val scrollX: Float
        get() = currentScrollX

    val scrollY: Float
        get() = currentScrollY

    val viewportRect: RectF
        get() = currentRect ?: EMPTY_RECT

    fun setViewportRect(rect: RectF) {
        // Stores a copy, so later changes the caller makes to rect don't alter the cached value.
        currentRect = RectF(rect)
        if (hasHandle()) {
            video.setViewport(getHandle(), rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    fun setScale(scale: Float) {
        this.currentScale = scale
        if (hasHandle()) {
            video.setViewportScale(getHandle(), scale)
        }
    }

    fun setScroll(scrollX: Float, scrollY: Float) {
        this.currentScrollX = scrollX
        this.currentScrollY = scrollY
        if (hasHandle()) {
            video.setViewportScroll(getHandle(), scrollX, scrollY)
        }
    }

    companion object {
        private val EMPTY_RECT = RectF()
    }
}
