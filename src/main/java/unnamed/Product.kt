package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Bitmap helpers. */
open class Product {

    /** Writes [bitmap] to [file] as a PNG; false when the bitmap could not be encoded. */
    fun compress(file: File, bitmap: Bitmap): Boolean =
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

    /**
     * Decodes the image at [imageUri], scaled down by powers of two until no side is over twice
     * [outMaxSize]; null when it can't be read.
     */
    fun loadBitmap(context: Context, imageUri: Uri, outMaxSize: Int): Bitmap? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 2 * outMaxSize) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return resolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }
}
