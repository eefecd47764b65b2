package unnamed

import android.graphics.Bitmap

/** Gives a picture of what the user sees, for a problem report; null when there is none. */
interface BitmapSource {
    fun get(): Bitmap?
}
