package unnamed

/** The MIME type of an intent that opens a published application (LaunchShortcutActivity's filter takes it too). */
object MimeTypes {
    fun applicationType(): String = "application/vnd.seltevio.application"
}
