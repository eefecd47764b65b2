/*
 * Translates Android key events into integer scancodes whose values come from integer resources. A
 * non-zero hardware scan code wins: it is looked up in a short override table, and if it is not
 * listed it passes through unchanged. Only events with scan code zero fall back to a table keyed
 * by Android key code, and that lookup may give null. Both tables are built once, when the mapper
 * is constructed, by reading resources through the context.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent

class KeyEventMapper2(private val context: Context){
    /**
     * The left and right alt, shift, ctrl and meta keys each share one resource value, so both
     * sides yield the same code.
     */
    private val keyCodeMap = mapOf(
        KeyEvent.KEYCODE_DPAD_UP to getResInt(R.integer.scancode_arrow_up),
        KeyEvent.KEYCODE_DPAD_DOWN to getResInt(R.integer.scancode_arrow_down),
        KeyEvent.KEYCODE_DPAD_LEFT to getResInt(R.integer.scancode_arrow_left),
        KeyEvent.KEYCODE_DPAD_RIGHT to getResInt(R.integer.scancode_arrow_right),
        KeyEvent.KEYCODE_ALT_LEFT to getResInt(R.integer.scancode_alt),
        KeyEvent.KEYCODE_ALT_RIGHT to getResInt(R.integer.scancode_alt),
        KeyEvent.KEYCODE_SHIFT_LEFT to getResInt(R.integer.scancode_shift),
        KeyEvent.KEYCODE_SHIFT_RIGHT to getResInt(R.integer.scancode_shift),
        KeyEvent.KEYCODE_TAB to getResInt(R.integer.scancode_tab),
        KeyEvent.KEYCODE_SPACE to getResInt(R.integer.scancode_space),
        KeyEvent.KEYCODE_ENTER to getResInt(R.integer.scancode_return),
        KeyEvent.KEYCODE_DEL to getResInt(R.integer.scancode_backspace),
        KeyEvent.KEYCODE_NUM to getResInt(R.integer.scancode_num),
        KeyEvent.KEYCODE_PAGE_UP to getResInt(R.integer.scancode_pgup),
        KeyEvent.KEYCODE_PAGE_DOWN to getResInt(R.integer.scancode_pgdn),
        KeyEvent.KEYCODE_ESCAPE to getResInt(R.integer.scancode_esc),
        KeyEvent.KEYCODE_FORWARD_DEL to getResInt(R.integer.scancode_del),
        KeyEvent.KEYCODE_CTRL_LEFT to getResInt(R.integer.scancode_ctrl),
        KeyEvent.KEYCODE_CTRL_RIGHT to getResInt(R.integer.scancode_ctrl),
        KeyEvent.KEYCODE_CAPS_LOCK to getResInt(R.integer.scancode_caps),
        KeyEvent.KEYCODE_SCROLL_LOCK to getResInt(R.integer.scancode_scrl),
        KeyEvent.KEYCODE_META_LEFT to getResInt(R.integer.scancode_win),
        KeyEvent.KEYCODE_META_RIGHT to getResInt(R.integer.scancode_win),
        KeyEvent.KEYCODE_BREAK to getResInt(R.integer.scancode_break),
        KeyEvent.KEYCODE_INSERT to getResInt(R.integer.scancode_ins),
        KeyEvent.KEYCODE_F1 to getResInt(R.integer.scancode_f1),
        KeyEvent.KEYCODE_F2 to getResInt(R.integer.scancode_f2),
        KeyEvent.KEYCODE_F3 to getResInt(R.integer.scancode_f3),
        KeyEvent.KEYCODE_F4 to getResInt(R.integer.scancode_f4),
        KeyEvent.KEYCODE_F5 to getResInt(R.integer.scancode_f5),
        KeyEvent.KEYCODE_F6 to getResInt(R.integer.scancode_f6),
        KeyEvent.KEYCODE_F7 to getResInt(R.integer.scancode_f7),
        KeyEvent.KEYCODE_F8 to getResInt(R.integer.scancode_f8),
        KeyEvent.KEYCODE_F9 to getResInt(R.integer.scancode_f9),
        KeyEvent.KEYCODE_F10 to getResInt(R.integer.scancode_f10),
        KeyEvent.KEYCODE_F11 to getResInt(R.integer.scancode_f11),
        KeyEvent.KEYCODE_F12 to getResInt(R.integer.scancode_f12)
    )

    /**
     * Override table for raw scan codes. A code not listed here is returned as it arrived and is
     * never looked up in keyCodeMap.
     */
    private val scanCodeMap = mapOf(
        110 to getResInt(R.integer.scancode_ins),
        111 to getResInt(R.integer.scancode_del),
        104 to getResInt(R.integer.scancode_pgup),
        109 to getResInt(R.integer.scancode_pgdn),
        102 to getResInt(R.integer.scancode_home),
        107 to getResInt(R.integer.scancode_end),
        105 to getResInt(R.integer.scancode_arrow_left),
        106 to getResInt(R.integer.scancode_arrow_right),
        103 to getResInt(R.integer.scancode_arrow_up),
        108 to getResInt(R.integer.scancode_arrow_down),
        119 to getResInt(R.integer.scancode_break),
        125 to getResInt(R.integer.scancode_win),   // left meta key
        126 to getResInt(R.integer.scancode_win),   // right meta key
        100 to getResInt(R.integer.scancode_alt_gr) // right alt key
    )

    fun translateKeyEvent(event: KeyEvent): Int? {
        val code = event.scanCode
        if (code != 0) {
            // For example, scan code 103 returns the arrow-up resource value, while an unlisted
            // scan code such as 30 is returned as 30.
            return scanCodeMap[code] ?: code
        }
        // Reached only when scanCode is 0. For example, KEYCODE_TAB gives the tab resource value,
        // and a key code absent from the table returns null.
        return keyCodeMap[event.keyCode]

    }

    /**
     * Throws Resources.NotFoundException when the id has no integer resource. It is called during
     * construction for every entry of both tables, so a missing resource fails the constructor.
     */
    fun getResInt(resId: Int): Int = context.resources.getInteger(resId)
}
