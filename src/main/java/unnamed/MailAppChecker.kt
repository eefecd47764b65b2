package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Tells whether any app on the device can send mail. */
class MailAppChecker private constructor(private val context: Context) {

    fun hasNoMailApp(): Boolean =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0).isEmpty()

    companion object {
        @JvmStatic
        fun get(context: Context) = MailAppChecker(context.applicationContext)
    }
}
