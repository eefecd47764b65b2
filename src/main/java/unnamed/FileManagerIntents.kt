package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/** The address the file manager opens: the intent's files: address, else the device's own files. */
fun Activity.getTarget(): Uri = intent.data?.takeIf { it.scheme == FileUris.deviceRoot.scheme } ?: FileUris.deviceRoot

/** The documents shared to the app with ACTION_SEND or ACTION_SEND_MULTIPLE; null for other intents. */
fun Intent.getUris(): Collection<Uri>? = when (action) {
    Intent.ACTION_SEND -> IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java)?.let { listOf(it) }
    Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(this, Intent.EXTRA_STREAM, Uri::class.java)
    else -> null
}
