/*
 * Reads the display density from the current window metrics of the context's window manager.
 */
package unnamed

import android.content.Context
import android.view.WindowManager

object DensityProvider : DensityReader {
    override fun getDensity2(context: Context): Float {
        return context.getSystemService(WindowManager::class.java).currentWindowMetrics.getDensity()
    }
}
