package unnamed

/** A scan code a key sends (PC scan code set 1, extended keys as 0x100 + code). */
data class ScanCode(val value: Int) {
    companion object {
        @JvmStatic
        fun fromValue(value: Int): ScanCode = ScanCode(value)
    }
}
