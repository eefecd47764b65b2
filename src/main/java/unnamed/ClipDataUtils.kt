package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

/** Reading and writing clipboard contents. */
object ClipDataUtils {
    /** The first item's text, as HTML or plain; null for an empty clip. */
    @JvmStatic
    fun getText(context: Context, clip: ClipData?, html: Boolean): String? {
        if (clip == null || clip.itemCount == 0) return null
        val item = clip.getItemAt(0)
        return if (html) item.coerceToHtmlText(context) else item.coerceToText(context)?.toString()
    }

    /** The index of the MIME type in the description, or -1. */
    @JvmStatic
    fun findMimeType(description: ClipDescription, mimeType: String): Int =
        (0 until description.mimeTypeCount).firstOrNull { description.getMimeType(it) == mimeType } ?: -1

    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
