package unnamed

import android.content.Context
import android.net.Uri

/**
 * Creates an [Intent] for [uri] and starts corresponding activity.
 */
fun Navigator.IntentFactory.startActivityForUri(context: Context, uri: Uri) {
    // Throws ActivityNotFoundException when no activity handles the intent.
    val intent = createIntent(context, uri)
    context.startActivity(intent)
}
