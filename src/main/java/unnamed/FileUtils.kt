package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/**
 * File helpers of the file manager: sizes and types for the list, and copies of picked
 * documents into a folder.
 */
interface FileUtils {
    fun sizeAsBytes(context: Context, size: Long): String

    /** The extension, the text after the last dot; "" when there is none. */
    fun getFileType(fileName: String): String

    /** Copies a picked document, or a picked folder tree, into [targetDir]. */
    fun importUri(context: Context, uri: Uri, targetDir: File)

    companion object {
        /** The documents a picker returned: the clip's items, else the intent's data. */
        fun getClipUris(intent: Intent): Collection<Uri> {
            val clip = intent.clipData ?: return listOfNotNull(intent.data)
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        }
    }
}
