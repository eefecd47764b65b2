/*
 * Extension helpers for Android views: visibility values, delayed focus callbacks, hierarchy
 * walks, scrolling a child into view, fading visibility, offsets summed up the parent chain,
 * finding a lifecycle owner or scope, a transparent pointer icon, and view lookup and sizing. The
 * hierarchy helpers recurse into each other: allChildrenSequence maps each direct child through
 * viewAndDescendants, which calls allChildrenSequence again for groups.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.view.PointerIcon
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

fun Boolean.toVisibilityOrGone(): Int = when {
    this -> View.VISIBLE
    else -> View.GONE
}

fun Boolean.toVisibilityOrInvisible(): Int = when {
    this -> View.VISIBLE
    else -> View.INVISIBLE
}

// Runs block shortly after this view gains focus, if it still has it then
fun View.onFocusGained(block: () -> Unit) {
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) postDelayed(FocusGainedRunnable(v, block), 250)
    }
}

/**
 * A group yields its descendants depth first and itself last; a plain view yields only itself.
 */
val View.viewAndDescendants: Sequence<View>
    get() = when (this) {
        is ViewGroup -> allChildrenSequence() + this
        else -> sequenceOf(this)
    }

fun View.setPointerIconForVisibility(visible: Boolean) {
    // null restores the default icon, and hiding uses the shared transparent icon.
    pointerIcon = if (visible) null else transparentPointerIcon
}

fun ScrollView.scrollToView(view: View) {
    val scrollBounds = Rect()
    getHitRect(scrollBounds)

    // Example: the child is at window y 900 and the scroll view at 100, so the child sits at 800.
    // With height 200 its bottom is at 1000. With a hit-rect bottom of 900 and a bottom padding of
    // 20, yDiff is 120. A negative yDiff scrolls up.
    val relativePosition = view.locationInWindow.y - locationInWindow.y
    val bottomEdge = relativePosition + view.height
    val yDiff = bottomEdge - scrollBounds.bottom + this.paddingBottom
    smoothScrollTo(0, scrollY + yDiff)
}

/**
 * Walks depth first and tests each child before descending into it. Matches are appended to
 * result, which may already hold views and is returned. The group itself is never tested.
 */
fun ViewGroup.findDescendants(
    result: MutableList<View> = ArrayList(),
    predicate: (View) -> Boolean
): MutableList<View> {
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (predicate(child)) result.add(child)
        if (child is ViewGroup) {
            child.findDescendants(result, predicate)
        }
    }
    return result
}

fun View.animateVisibility(visible: Boolean) {
    // Returns early when the view already matches: VISIBLE for visible, INVISIBLE or GONE for
    // hidden.
    if (visible == (this.visibility == View.VISIBLE)) return

    this.clearAnimation()
    this.alpha = if (visible) 0f else 1f
    // The view must be visible during a fade-out as well; onAnimationEnd then sets it to GONE.
    this.visibility = View.VISIBLE
    this
        .animate()
        .alpha(if (visible) 1f else 0f)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@animateVisibility.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        )
}

/**
 * childCount is read when the sequence is built, but each child is fetched only during iteration.
 */
fun ViewGroup.childrenSequence(): Sequence<View> = (0 until childCount)
    .asSequence()
    .map { childAt(it) }

fun ViewGroup.allChildrenSequence(): Sequence<View> = childrenSequence()
    .flatMap { it.viewAndDescendants }

private fun ViewGroup.childAt(index: Int) = getChildAt(index)

val View.locationInWindow: Point
    get() = IntArray(2).also(this::getLocationInWindow).let { Point(it[0], it[1]) }

val View.relativeLeft: Int
    get() = when {
        // Adds left offsets up the parent chain until the parent is the root view. The cast
        // requires every parent in between to be a View.
        parent == rootView -> left
        else -> left + (parent as View).relativeLeft
    }

val View.relativeTop: Int
    get() = when {
        parent == rootView -> top
        else -> top + (parent as View).relativeTop
    }

fun View.findLifecycleScope(): CoroutineScope? =
    findLifecycleOwner()?.lifecycle?.coroutineScope

fun View.findLifecycleOwner(): LifecycleOwner? {
    // Tries the view-tree owner first, then the view itself, then its context.
    return findViewTreeLifecycleOwner()
        ?: this as? LifecycleOwner
        ?: context.asLifecycleOwner()
}

/**
 * The icon is created on first access and reused after that.
 */
private val pointerIconLazy = lazy { createTransparentPointerIcon() }

val transparentPointerIcon: PointerIcon get() = pointerIconLazy.value

private fun createTransparentPointerIcon(): PointerIcon {
    // A new ARGB_8888 bitmap starts fully transparent, so this 1x1 icon, with its hotspot at 0,0,
    // draws nothing.
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    return PointerIcon.create(bitmap, 0f, 0f)
}

/**
 * The lookup waits until first access and then keeps the found view. requireViewById throws if no
 * view has the id.
 */
fun <T : View> View.findViewLazy(id: Int): Lazy<T> = lazy { findView(id) }

fun <T : View> View.findView(id: Int): T = requireViewById(id)

/** Gives the view this width and height in its parent. */
fun View.setLayoutSize(width: Int, height: Int) {
    // Assigning the params object back makes the view apply the new size. The view must already
    // have layout params.
    layoutParams = layoutParams.also {
        it.width = width
        it.height = height
    }
}
