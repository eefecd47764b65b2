package unnamed

/**
 * A credential as it may leave the settings (logs, copies without saved secrets): cleared.
 */
val String.normalizedValue: String
    get() = ""

/**
 * A value typed by the user (address or e-mail) as logs show it: its length only.
 */
fun toLogString(value: String): String = "<${value.length} chars>"
