/*
 * Scroll hooks that run against a prefetch scheduler on scroll and on layout change, with an
 * optional animation spec that defaults to null.
 */
package unnamed

interface LazyListScrollHandler {
	fun PrefetchScheduler.applyScroll(delta: Float, layoutInfo: LazyListLayoutInfo)

	fun getAnimationSpec(): AnimationSpec<Float>? = null

	fun PrefetchScheduler.onLayoutChanged(layoutInfo: LazyListLayoutInfo)

	fun IndexSelectionListener.onFirstVisibleItemChanged(firstVisibleItemIndex: Int)
}
