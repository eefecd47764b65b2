package unnamed;

/** The two layouts of a language on the scan-code keyboard. */
public enum KeyboardType {
    CHARS,
    SYMBOLS
}
