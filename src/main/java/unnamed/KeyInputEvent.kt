package unnamed

/** What happens to a key of the PC keyboard. */
class KeyInputEvent {
    enum class KeyAction { PRESS, REPEAT, RELEASE }
}
