package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapUtils {
    /** The image resource decoded for the screen density (scaled to it when [scaled]); null when it is no image. */
    fun decodeResource(context: Context, resId: Int, density: Int, scaled: Boolean): Bitmap? =
        BitmapFactory.decodeResource(context.resources, resId, BitmapFactory.Options().apply {
            inTargetDensity = density
            inScaled = scaled
        })
}
