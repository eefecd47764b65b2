/*
 * Window policy that lets window content always extend into display cutout areas on every edge.
 */
package unnamed

import android.view.Window
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS

class CutoutWindowPolicy : WindowPolicy() {
    override fun applyCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
