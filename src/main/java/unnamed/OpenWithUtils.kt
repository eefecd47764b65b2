package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a web link or a mail to another app: a browser, or the mail app the user picks. */
class OpenWithUtils {

    /** False when no app can take the link. */
    fun openUrl(context: Context, url: String): Boolean =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** False when no app can send the mail. */
    fun openEmail(context: Context, to: String, subject: String, message: String, chooserTitle: String): Boolean {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        if (mail.resolveActivity(context.packageManager) == null) return false
        return start(context, Intent.createChooser(mail, chooserTitle))
    }

    private fun start(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Logger.error(TAG, "No app for $intent", e)
        false
    }

    private companion object {
        const val TAG = "OpenWithUtils"
    }
}
