/*
 * Builds jz9 window metrics from bounds and a density. a reads both from WindowManager and display
 * metrics, and b uses m10 and the helper ir1.
 */
package unnamed

import android.content.Context
import android.view.WindowManager

internal object WindowMetricsProvider : qz9 {

    /**
     * densityCompatHelper is not used here; the density comes from the resources' display metrics.
     */
    override fun a(context: Context, densityCompatHelper: ir1): jz9 {
        val windowManager = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        val bounds = windowManager.currentWindowMetrics.bounds

        return jz9(bounds, density)
    }

    override fun b(context: Context, densityCompatHelper: ir1): jz9 {
        val windowBounds = k10(m10.a.a().b(context))
        return jz9(windowBounds, densityCompatHelper.a(context))
    }
}
