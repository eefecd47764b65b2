/*
 * Reports window bounds as a Rect anchored at the origin and sized from the display's real size.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager

internal object WindowSizeProvider : WindowBoundsProvider {
    override fun windowBoundsOf(activity: Activity): Rect {
        val display = activity.windowManager.defaultDisplay
        val screenSize = DisplayCompat.getRealSize(display)
        val windowRect = Rect()

        // If either real dimension is zero, falls back to the display's getRectSize. Otherwise,
        // e.g. a 1080x2400 real size yields Rect(0, 0, 1080, 2400).
        if (screenSize.x == 0 || screenSize.y == 0) {
            display.getRectSize(windowRect)
        } else {
            windowRect.right = screenSize.x
            windowRect.bottom = screenSize.y
        }

        return windowRect
    }

    /**
     * Has no zero fallback, so a zero real size gives an empty rect.
     */
    fun getRectFromContext(context: Context): Rect {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val screenSize = DisplayCompat.getRealSize(display)
        val windowRect = Rect(0, 0, screenSize.x, screenSize.y)
        return windowRect
    }
}
