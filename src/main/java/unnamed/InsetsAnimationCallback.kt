package unnamed

import android.os.Build
import android.view.View

/**
 * Keeps composeInsets in step with window insets, both during insets animations and for changes
 * that are not animated.
 */
class InsetsAnimationCallback(
    private val composeInsets: ComposeInsets
) : InsetsAnimation.Callback(
    // dispatch mode: 0 when the insets are consumed here, otherwise 1
    if (composeInsets.consumes) 0 else 1
),
    Runnable,
    InsetsApplyListener,
    View.OnAttachStateChangeListener {
    private var isAnimating = false
    private var insetsSuppressed = false
    private var pendingInsets: WindowInsets2? = null

    override fun onPrepare(animation: InsetsAnimation) {
        isAnimating = true
        // Stays set until onEnd or run, so insets applied during the animation do not overwrite
        // the animation source.
        insetsSuppressed = true
        super.onPrepare(animation)
    }

    override fun onProgress(insets: WindowInsets2, runningAnimations: List<InsetsAnimation>): WindowInsets2 {
        composeInsets.update(insets)
        return if (composeInsets.consumes) WindowInsets2.CONSUMED else insets
    }

    override fun onStart(animation: InsetsAnimation, bounds: InsetsAnimation.Bounds): InsetsAnimation.Bounds {
        // Clearing this here means only insets applied between onPrepare and onStart take the API
        // 30 path below.
        isAnimating = false
        return super.onStart(animation, bounds)
    }

    override fun onViewAttachedToWindow(view: View) {
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {}

    override fun onApplyWindowInsets(view: View, insets: WindowInsets2): WindowInsets2 {
        pendingInsets = insets
        composeInsets.updateAnimationTarget(insets)
        if (isAnimating) {
            // Only on API 30 is run posted, so it can apply the pending insets if onStart never
            // arrives.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this)
            }
        } else if (!insetsSuppressed) {
            composeInsets.updateAnimationSource(insets)
            composeInsets.update(insets)
        }
        return if (composeInsets.consumes) WindowInsets2.CONSUMED else insets
    }

    override fun onEnd(animation: InsetsAnimation) {
        isAnimating = false
        insetsSuppressed = false
        pendingInsets?.let { pendingInsets ->
            if (animation.durationMillis > 0L) {
                composeInsets.updateAnimationSource(pendingInsets)
                composeInsets.updateAnimationTarget(pendingInsets)
                composeInsets.update(pendingInsets)
            }
        }
        pendingInsets = null
        super.onEnd(animation)
    }

    override fun run() {
        // Has an effect only if onStart has not already cleared isAnimating.
        if (isAnimating) {
            isAnimating = false
            insetsSuppressed = false
            pendingInsets?.let {
                composeInsets.updateAnimationSource(it)
                composeInsets.update(it)
                pendingInsets = null
            }
        }
    }
}
