package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The activity's screen as a picture: its window drawn into a bitmap of the capture size.
 * Subclasses draw what the window's views cannot (a surface's frame) around the capture.
 */
open class ActivityScreenCapture(protected val activity: FragmentActivity) : ScreenCapture {

    override fun get(): Bitmap? {
        val size = getCaptureSize()
        if (size.x <= 0 || size.y <= 0) return null
        val bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        onCaptureStarted(bitmap, canvas)
        drawView(activity.window.decorView, canvas)
        onCaptureFinished(bitmap, canvas)
        return bitmap
    }

    protected open fun drawView(root: View, canvas: Canvas) {
        root.draw(canvas)
    }

    protected open fun getCaptureSize(): Point {
        val root = activity.window.decorView
        return Point(root.width, root.height)
    }

    protected open fun onCaptureStarted(bitmap: Bitmap, canvas: Canvas) {}

    protected open fun onCaptureFinished(bitmap: Bitmap, canvas: Canvas) {}
}
