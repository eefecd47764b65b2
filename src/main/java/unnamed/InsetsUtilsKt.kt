/*
 * Pads views by the window insets of the system bars and the display cutout. applyInsetsPadding
 * installs a listener through installInsetsListener. On each inset pass, that listener adds the
 * chosen sides of the larger of the two insets to the padding the view had at install time. It
 * then requests insets at once, or on first attach. The other functions choose the sides:
 * action_bar_root takes left, top and right, plus bottom only when no list is given. A list
 * instead gets bottom padding with clipToPadding turned off.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun ViewGroup.disableClipToPadding() {
    // With clipping off, content can draw into the bottom padding while scrolling rather than
    // being cut at it.
    clipToPadding = false
    applyBottomPadding()
}

fun View.applyBottomPadding() {
    applyInsetsPadding(applyBottom = true)
}

fun Activity.applyListInsets(list: ViewGroup?, resetPaddings: Boolean) {
    // The bottom inset goes on the action bar root only when there is no list; otherwise the list
    // pads its own bottom.
    applyActionBarInsets(applyBottom = list == null, resetPaddings)
    list?.disableClipToPadding()
}

fun Activity.applyActionBarInsets(
    applyBottom: Boolean,
    resetPaddings: Boolean = false
) = with(requireViewById<View>(R.id.action_bar_root)) {
    // Zeroing first makes the captured starting padding 0, so the insets become the whole padding.
    if (resetPaddings) {
        setPadding(0, 0, 0, 0)
    }
    applyInsetsPadding(
        applyLeft = true,
        applyTop = true,
        applyRight = true,
        applyBottom = applyBottom
    )
}

fun View.applyInsetsPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) = installInsetsListener { view, insets, initialPadding ->
    val safeInsets = Insets.max(
        insets.getInsets(WindowInsetsCompat.Type.systemBars()), // system bars
        insets.getInsets(WindowInsetsCompat.Type.displayCutout()) // cutout
    )
    // Example: start padding top 8, status bar top 24, cutout top 40 gives top 8 + 40 = 48. Each
    // pass starts again from the captured padding, so repeated passes do not add up.
    view.setPadding(
        initialPadding.left + (if (applyLeft) safeInsets.left else 0),
        initialPadding.top + (if (applyTop) safeInsets.top else 0),
        initialPadding.right + (if (applyRight) safeInsets.right else 0),
        initialPadding.bottom + (if (applyBottom) safeInsets.bottom else 0)
    )
    insets
}

fun View.installInsetsListener(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Read once here, before the listener can change the padding.
    val initialPadding = initialPadding
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    requestInsetsWhenAttached()
}

/**
 * Insets can only be requested through an attached window, so an unattached view waits for attach.
 */
private fun View.requestInsetsWhenAttached() = if (isAttachedToWindow) {
    requestApplyInsets()
} else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself makes the request happen on the first attach only.
            v.removeOnAttachStateChangeListener(this)
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}

/** The view's padding as it is now, before any insets are added. */
private val View.initialPadding get() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
