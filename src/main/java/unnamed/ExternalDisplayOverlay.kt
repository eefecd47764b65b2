/*
 * Shows a full-screen overlay view on a desktop-category display and removes it again. addOverlay
 * takes the first display in that category, builds a themed context for it, inflates the layout
 * and adds the view through that display's window manager as an opaque, non-focusable application
 * overlay. overlayView holds at most one view at a time. removeOverlay gets the window manager
 * from the view's own context, so the view is removed where it was added. Callers need overlay
 * permission, which canDrawOverlays checks and the settings intent requests.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

class ExternalDisplayOverlay(private val context: Context) : DexDisplayManager {

	private val displayManager by lazy { context.getDisplayManager() }

	override var overlayView: View? = null

	override fun getDesktopDisplay(): Display? {
		return displayManager.getDisplays("com.samsung.android.hardware.display.category.DESKTOP").firstOrNull()
	}

	override fun canDrawOverlays() = Settings.canDrawOverlays(context)

	override fun removeOverlay() {
		overlayView?.let { view ->
			val context = view.context
			context.getWindowManager().removeView(view)
			overlayView = null
		}
	}

	override fun addOverlay(resourceId: Int) {
		if (overlayView != null) {
			throw IllegalStateException("An external view has been already added")
		}
		val baseContext = context
		// Throws NullPointerException when there is no desktop display, so check getDesktopDisplay
		// first.
		val desktopDisplay = getDesktopDisplay()!!
		val displayContext =
			createDisplayContext(baseContext, desktopDisplay)
		val rootView = LinearLayout(displayContext)
		val view = displayContext.getLayoutInflater().inflate(resourceId, rootView, false)
		view.layoutParams = WindowManager.LayoutParams(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
			WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
			PixelFormat.OPAQUE
		)
		displayContext.getWindowManager().addView(view, view.layoutParams)
		overlayView = view
	}

	override fun getOverlayPermissionIntent() = Intent(
		Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
		Uri.parse("package:${context.packageName}")
	)

	private fun createDisplayContext(ctx: Context, display: Display): Context {
		val overlayContext = ctx.createDisplayContext(display)
		overlayContext.setTheme(ThemeResources.PrlTheme)
		return overlayContext
	}
}
