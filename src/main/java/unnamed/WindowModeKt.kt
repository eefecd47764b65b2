/*
 * Extension helpers that report Android window state: landscape orientation, Samsung desktop mode,
 * multi-window, free-form and split-screen. Split-screen is decided by comparing the current
 * window bounds with the maximum bounds from the Jetpack WindowMetricsCalculator. Free-form mode
 * is multi-window that fails that split-screen test. The reflection-based helpers catch every
 * exception, so they return false or do nothing where the fields or classes are absent.
 */
@file:JvmName("WindowModeKt")

package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.window.layout.WindowMetricsCalculator

fun Resources.isCurrentOrientationLandscape(): Boolean {
    return configuration.isLandscapeOrientation
}

fun Fragment.isCurrentOrientationLandscape(): Boolean {
    return resources.isCurrentOrientationLandscape()
}

fun Context.isInDeXMode(): Boolean {
    // Any missing field or access error is caught below and yields false.
    try {
        // Samsung-specific configuration fields, read via reflection
        val configuration = resources.configuration
        configuration.javaClass.run {
            // The constant is static, so reflection ignores the Class object passed here as the
            // receiver.
            if (getField("SEM_DESKTOP_MODE_ENABLED").getInt(this) == getField("semDesktopModeEnabled").getInt(
                    configuration
                )
            ) return true
        }

    } catch (e: Exception) {
        return false
    }
    return false
}

fun Activity.isInFreeFormMode(): Boolean {
    // Free-form means multi-window where the bounds share no full edge with the maximum bounds.
    return isInMultiWindowMode && !isInSplitScreenMode()
}

fun View.isInMultiWindowMode(): Boolean {
    // If the context is null or findActivity returns null, the result is false.
    return context?.findActivity()?.isInMultiWindowMode ?: false
}

// The window is split when its bounds differ from the other bounds but share a full edge with them
fun Context.isInSplitScreenMode(): Boolean {
    WindowMetricsCalculator.getOrCreate()
        .run {
            return (computeCurrentWindowMetrics(this@isInSplitScreenMode)
                .bounds
                .let {
                    // Example: maximum 1080x2400 and current 1080x1200, both with top 0, gives
                    // equal widths and equal tops, so split; identical bounds are never split.
                    computeMaximumWindowMetrics(this@isInSplitScreenMode)
                        .bounds
                        .let { sb ->
                            it != sb && (it.width() == sb.width() && (it.top == sb.top || it.bottom == sb.bottom) || it.height() == sb.height() && (it.left == sb.left || it.right == sb.right))
                        }
                })
        }
}

@get:JvmName("isLandscapeOrientation")
val Configuration.isLandscapeOrientation: Boolean
    get() = orientation == Configuration.ORIENTATION_LANDSCAPE

val MotionEvent.isTwoFingersDexTouchPadEvent: Boolean
    get() = (flags and 0x10000000) != 0


/**
 * Failures such as an absent class or method are swallowed, so the call then has no effect.
 */
fun Activity.setMetaKeyEventRequest(request: Boolean) {
    try {
        val semWindowManager = Class.forName("com.samsung.android.view.SemWindowManager")
        val semWmInstance = semWindowManager.getMethod("getInstance").invoke(null)
        semWindowManager.getDeclaredMethod(
            "requestMetaKeyEvent",
            ComponentName::class.java,
            Boolean::class.java!!
        ).invoke(semWmInstance, componentName, request)

    } catch (ignored: Exception) {
    }

}
