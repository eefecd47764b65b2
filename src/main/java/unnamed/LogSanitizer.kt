package unnamed

/** Hides the mail addresses in a text that goes to the log: only the first letter of each stays. */
object LogSanitizer {
    private val address = Regex("([A-Za-z0-9._%+-])[A-Za-z0-9._%+-]*@[A-Za-z0-9.-]+")

    @JvmStatic
    fun sanitize(text: String): String = text.replace(address) { "${it.groupValues[1]}***" }
}
