package unnamed

/** The MIME type of an intent that opens a published application. */
object MimeTypes {
    fun applicationType(): String = "vnd.android.cursor.item/vnd.com.seltevio.access.application"
}
