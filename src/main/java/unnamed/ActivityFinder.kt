package unnamed

import android.content.Context
import java.io.File

object ActivityFinder {
    /** The app's own folder of files, the root the device file system shows. */
    fun dataDir(context: Context): File =
        (context.getExternalFilesDir(null) ?: context.filesDir).also { it.mkdirs() }
}
