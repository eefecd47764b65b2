package unnamed

/** What the keyboard renderer reads of a keyboard's key and modifier state. */
interface KeyboardState {
    interface Snapshot {
        /** The modifiers now applied to typed keys. */
        fun activeKeyMapping(): KeyMapping.Mapping
    }

    fun state(): Snapshot

    /** The key is a modifier armed for the next key only. */
    fun isArmed(code: Int): Boolean

    /** The key is a modifier locked until it is tapped again. */
    fun isLocked(code: Int): Boolean

    /** The key is held, armed or locked. */
    fun isActive(code: Int): Boolean
}
