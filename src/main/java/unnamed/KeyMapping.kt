package unnamed

/**
 * Names the keys of a PC keyboard layout: which key code is which modifier, special or function key.
 * Key codes of the PC keyboard are scan codes; [Overrides] add labels that a keyboard description
 * gives for its keys.
 */
class KeyMapping(
    private val modifierCodes: Map<ModifierKey, Int>,
    private val specialCodes: Map<SpecialKey, Int>,
    private val functionKeyCodes: Map<FunctionKey, Int>,
    private val functionCodes: Map<Function, Int> = emptyMap()
) {
    private val overrides = ArrayList<Overrides>()

    enum class ModifierKey(val code: Int) {
        SHIFT(1), CTRL(2), ALT(4), ALT_GR(8), WIN(16);

        companion object {
            fun fromCode(code: Int): ModifierKey? = entries.firstOrNull { it.code == code }
        }
    }

    enum class SpecialKey {
        ESC, TAB, BACKSPACE, DELETE, INSERT, SPACE, RETURN, PAGE_UP, PAGE_DOWN, HOME, END,
        ARROW_LEFT, ARROW_RIGHT, ARROW_UP, ARROW_DOWN, CAPS_LOCK, NUM_LOCK, SCROLL_LOCK,
        PRINT_SCREEN, BREAK, ACTIONS, T_MODE
    }

    enum class FunctionKey { F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12 }

    enum class Function { LANG }

    /** The modifiers under which a label is typed. */
    data class Mapping(val modifiers: Set<ModifierKey>)

    /**
     * Labels of one key under several modifier sets, from a string of up to four space-separated
     * labels: plain, Shift, AltGr, Shift+AltGr.
     */
    data class MultiLabel(val labels: Map<Mapping, String>) {
        constructor(multiLabel: String) : this(
            multiLabel.split(" ").filter { it.isNotEmpty() }.zip(LABEL_MODIFIERS) { text, modifiers -> Mapping(modifiers) to text }.toMap()
        )
    }

    class Overrides(val multiLabels: Map<Int, MultiLabel>, val singleLabels: Map<Int, String>)

    fun codeOf(key: ModifierKey): Int? = modifierCodes[key]

    fun codeOf(key: SpecialKey): Int? = specialCodes[key]

    fun functionCode(function: Function): Int? = functionCodes[function]

    fun specialKeyOf(code: Int): SpecialKey? = specialCodes.entries.firstOrNull { it.value == code }?.key

    fun functionKeyOf(code: Int): FunctionKey? = functionKeyCodes.entries.firstOrNull { it.value == code }?.key

    fun addOverrides(overrides: Overrides) {
        this.overrides.add(overrides)
    }

    fun removeOverrides(overrides: Overrides) {
        this.overrides.remove(overrides)
    }

    private companion object {
        val LABEL_MODIFIERS = listOf(
            emptySet(),
            setOf(ModifierKey.SHIFT),
            setOf(ModifierKey.ALT_GR),
            setOf(ModifierKey.SHIFT, ModifierKey.ALT_GR)
        )
    }
}
