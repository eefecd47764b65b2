package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/**
 * Strategy interface for fetching [Activity] bounds on multiple
 * API levels.
 */
fun interface WindowBoundsProvider {

    fun windowBoundsOf(activity: Activity): Rect

    companion object {
        fun createProvider(): WindowBoundsProvider {
            // API 30 and newer get WindowMetricsProvider, older levels WindowBoundsProvider2; the
            // choice is made on each call.
            return if (Build.VERSION.SDK_INT >= 30) {
                WindowMetricsProvider
            } else {
                WindowBoundsProvider2
            }
        }
    }
}
