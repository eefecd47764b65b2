package unnamed

/** String.format in the user's locale. */
fun formatString(format: String, vararg args: Any?): String = String.format(format, *args)
