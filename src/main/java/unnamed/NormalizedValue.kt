package unnamed

/**
 * A credential as it may leave the settings (logs, copies without saved secrets): cleared.
 */
val String.normalizedValue: String
    get() = ""
