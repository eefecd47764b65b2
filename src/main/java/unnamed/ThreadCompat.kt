package unnamed

/** The thread's id (getId(), which later platforms rename threadId()). */
@Suppress("DEPRECATION")
fun Thread.threadIdCompat(): Long = id

/** The bytes as UTF-8 text, in chars (the form PBEKeySpec takes a password in). */
fun ByteArray.toCharArray(): CharArray = toString(Charsets.UTF_8).toCharArray()
