package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.Display
import java.io.IOException

/**
 * Returns the default display of this context.
 */
fun Context.getDefaultDisplay(): Display {
    return displayManager.getDisplay(Display.DEFAULT_DISPLAY)
}

/**
 * The system [DisplayManager] of this context.
 */
val Context.displayManager: DisplayManager
    get() = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

/** Returns the content of the [contentUri] as a [String], or null if it cannot be read. */
@Suppress("BlockingMethodInNonBlockingContext")
@Throws(IOException::class)
fun Context.readUriAsString(contentUri: Uri) = contentResolver.run {
    // The length comes from the asset descriptor, which is closed before the stream opens. A null
    // from either call makes the result null.
    openAssetFileDescriptor(contentUri, "r")?.use { it.length }?.let { fileLen ->
        openInputStream(contentUri)?.use { stream ->
            val bytes = ByteArray(fileLen.toInt()).also { check(stream.read(it, 0, it.size).toLong() == fileLen) }
            // check throws IllegalStateException when a single read returns fewer bytes than the
            // descriptor reported.
            String(bytes, charset("UTF-8"))
        }
    }
}
