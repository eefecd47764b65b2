/*
 * Shares a collection of file URIs through the system chooser. A common MIME type is derived from
 * the file extensions. For an image type, the files are first passed to the media scanner, and the
 * share waits until every scan has reported back, preferring the media-store URIs it returns.
 * Other files are shared directly with their original URIs through shareGeneric, which builds a
 * single or multiple send intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * Tries to guess a mime type for the files for the share intent.
 */
internal class FileShareHelper(
    private val userMessageUtils: UserMessageUtils
) : ShareHandler {

    override fun share(context: Context, uris: Collection<Uri>) {
        if (uris.isEmpty()) {
            return
        }

        fun shareNonImages(mimeType: String, fileUris: Collection<Uri>) =
            shareGeneric(context, mimeType, fileUris)

        // types1 collects full MIME types and types2 only their top-level part, in order of first
        // appearance. An extension with no known type counts as application/octet-stream.
        val types1: MutableSet<String> = LinkedHashSet()
        val types2: MutableSet<String> = LinkedHashSet()
        for (uri in uris) {
            val path = uri.toString()
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
            types1.add(mimeTypeFromExtension)
            val mimeParts = mimeTypeFromExtension.split("/")
            types2.add(mimeParts.first())
        }
        val intentType: String = if (types1.size == 1) {
            types1.iterator().next()
        } else if (types2.size == 1) {
            types2.iterator().next() + "/*"
        } else {
            "application/octet-stream"
        }

        if (intentType.startsWith("image/")) {

            // Only URIs with a path are scanned. size counts those, and it is the number of scan
            // callbacks the listener waits for.
            val paths: MutableList<String> = mutableListOf()
            for (uri in uris) {
                val path = uri.path
                if (path != null) {
                    paths.add(path)
                }
            }

            val size: Int = paths.size

            // images are scanned into the media store first, then shared
            fun shareImages(mimeType: String) {
                val array = paths.toTypedArray()
                val mimeTypes0 = arrayOfNulls<String>(size)
                mimeTypes0.fill(mimeType)
                val sharedUris: MutableCollection<Uri> = LinkedHashSet()
                // Maps each scanned path back to its original URI. It walks uris in the same order
                // and skips null paths, so index i stays aligned with array.
                val linkedMap: MutableMap<String?, Uri> = LinkedHashMap()
                linkedMap.run {
                    var i = 0
                    for (uri2 in uris) {
                        if (uri2.path == null) continue
                        put(array[i], uri2)
                        ++i
                    }
                }
                // Every path is scanned with the same MIME type, the one chosen for the whole
                // share.
                MediaScannerConnection.scanFile(
                    context, array, mimeTypes0,
                    object : MediaScannerConnection.OnScanCompletedListener {
                        private var completedCount = 0
                        // Called once per scanned path. The media-store URI is used when the scan
                        // returns one, otherwise the original URI for that path.
                        override fun onScanCompleted(path: String, uri: Uri?) {
                            if (uri != null) {
                                sharedUris.add(uri)
                            } else {
                                sharedUris.add(linkedMap[path]!!)
                            }
                            // The share starts only when the count reaches size. sharedUris is a
                            // set, so a duplicate URI is sent once.
                            completedCount++
                            if (completedCount == size) {
                                shareNonImages(mimeType, sharedUris)
                            }
                        }
                    }
                )
            }

            shareImages(intentType)
        } else {
            shareNonImages(intentType, uris)
        }
    }

    private fun shareGeneric(
        context: Context,
        mimeType: String,
        uris: Collection<Uri>
    ) {
        if (uris.isEmpty()) {
            return
        }

        // run returns the chooser that wraps the send intent, so the read-permission grant, type
        // and stream extras sit on the inner intent.
        val intent = Intent().run {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = mimeType
            // One URI goes as a single stream extra with ACTION_SEND; several go as an ArrayList
            // with ACTION_SEND_MULTIPLE.
            if (uris.size == 1) {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uris.iterator().next())
            } else {
                action = Intent.ACTION_SEND_MULTIPLE
                val uriArray = CollectionHelpers.newArrayListFromIterable(uris)
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArray)
            }
            Intent.createChooser(this, context.resources.getText(R.string.files_share_title))
        }

        // NEW_TASK lets the chooser start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no activity can handle the intent, the error is logged and a generic message is
            // shown instead of rethrowing.
            Logger.error("ShareUtils", "Error in shareLocalFiles: ", e)
            userMessageUtils.showMessage(R.string.error_unexpected)
        }
    }
}
