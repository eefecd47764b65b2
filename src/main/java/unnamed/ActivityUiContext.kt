package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/** The activity's screen as a BitmapSource: draws its window's content into a bitmap. */
class ActivityUiContext(private val activity: Activity) : BitmapSource {
    override fun get(): Bitmap? {
        val view = activity.window?.decorView ?: return null
        if (view.width == 0 || view.height == 0) return null
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
