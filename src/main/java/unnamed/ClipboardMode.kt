package unnamed

/**
 * Clipboard redirection direction. Numbers are the wire numbers of
 * RasServerSettings.ClipboardRedirection; the preference lists store them as strings.
 */
enum class ClipboardMode(val number: Int) {
    Disabled(0),
    ClientToServer(1),
    ServerToClient(2),
    Bidirectional(3);

    companion object {
        fun fromNumber(number: Int): ClipboardMode = entries.first { it.number == number }
    }
}
