package unnamed

import android.content.Intent
import android.view.Display
import android.view.View

/** The overlay a session shows on an external desktop display (ExternalDisplayOverlay). */
interface DexDisplayManager {
    var overlayView: View?

    fun getDesktopDisplay(): Display?

    fun canDrawOverlays(): Boolean

    fun removeOverlay()

    fun addOverlay(resourceId: Int)

    fun getOverlayPermissionIntent(): Intent
}
