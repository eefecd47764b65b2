package unnamed

import android.content.Context

/** What the keybar is laid out against: the screen's size, and the key mapping of its scan codes. */
internal object KeyboardUtils {
    fun layoutConfig(context: Context): Vec = context.resources.displayMetrics.let { Vec(it.widthPixels, it.heightPixels) }

    fun describeError(e: Throwable): String = "${e.javaClass.simpleName}: ${e.message}"

    fun keyMapping(context: Context): KeyMapping {
        fun code(id: Int) = context.resources.getInteger(id)
        return KeyMapping(
            mapOf(
                KeyMapping.ModifierKey.SHIFT to code(R.integer.scancode_shift),
                KeyMapping.ModifierKey.CTRL to code(R.integer.scancode_ctrl),
                KeyMapping.ModifierKey.ALT to code(R.integer.scancode_alt),
                KeyMapping.ModifierKey.ALT_GR to code(R.integer.scancode_alt_gr),
                KeyMapping.ModifierKey.WIN to code(R.integer.scancode_win)
            ),
            mapOf(
                KeyMapping.SpecialKey.ESC to code(R.integer.scancode_esc),
                KeyMapping.SpecialKey.TAB to code(R.integer.scancode_tab),
                KeyMapping.SpecialKey.BACKSPACE to code(R.integer.scancode_backspace),
                KeyMapping.SpecialKey.DELETE to code(R.integer.scancode_del),
                KeyMapping.SpecialKey.INSERT to code(R.integer.scancode_ins),
                KeyMapping.SpecialKey.SPACE to code(R.integer.scancode_space),
                KeyMapping.SpecialKey.RETURN to code(R.integer.scancode_return),
                KeyMapping.SpecialKey.PAGE_UP to code(R.integer.scancode_pgup),
                KeyMapping.SpecialKey.PAGE_DOWN to code(R.integer.scancode_pgdn),
                KeyMapping.SpecialKey.HOME to code(R.integer.scancode_home),
                KeyMapping.SpecialKey.END to code(R.integer.scancode_end),
                KeyMapping.SpecialKey.ARROW_LEFT to code(R.integer.scancode_arrow_left),
                KeyMapping.SpecialKey.ARROW_RIGHT to code(R.integer.scancode_arrow_right),
                KeyMapping.SpecialKey.ARROW_UP to code(R.integer.scancode_arrow_up),
                KeyMapping.SpecialKey.ARROW_DOWN to code(R.integer.scancode_arrow_down),
                KeyMapping.SpecialKey.CAPS_LOCK to code(R.integer.scancode_caps),
                KeyMapping.SpecialKey.NUM_LOCK to code(R.integer.scancode_num),
                KeyMapping.SpecialKey.SCROLL_LOCK to code(R.integer.scancode_scrl),
                KeyMapping.SpecialKey.BREAK to code(R.integer.scancode_break),
                KeyMapping.SpecialKey.ACTIONS to code(R.integer.scancode_page_bar_actions)
            ),
            KeyMapping.FunctionKey.entries.zip(
                listOf(
                    R.integer.scancode_f1, R.integer.scancode_f2, R.integer.scancode_f3, R.integer.scancode_f4,
                    R.integer.scancode_f5, R.integer.scancode_f6, R.integer.scancode_f7, R.integer.scancode_f8,
                    R.integer.scancode_f9, R.integer.scancode_f10, R.integer.scancode_f11, R.integer.scancode_f12
                ).map(::code)
            ).toMap(),
            mapOf(KeyMapping.Function.LANG to code(R.integer.scancode_lang))
        )
    }
}
