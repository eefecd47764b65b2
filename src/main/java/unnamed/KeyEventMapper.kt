/*
 * Translates between the app's key mapping types and the protobuf key event enums, and builds
 * Android InputType flags from InputInfo. Three fixed tables drive the outgoing direction for
 * modifiers, special keys and function keys, while toMappingModifier reverses the modifier table
 * by hand. Apart from those immutable maps the object keeps no state, and entries with no
 * counterpart come back as null or are dropped from result lists.
 */
package unnamed

import android.text.InputType
import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Key
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Modifier
import unnamed.KeyInputEvent.KeyAction
import unnamed.KeyMapping.FunctionKey
import unnamed.KeyMapping.ModifierKey
import unnamed.KeyMapping.SpecialKey

object KeyEventMapper {

    /**
     * Each modifier goes to the left-hand proto variant, except ALT_GR, which goes to RIGHT_ALT,
     * so the side of the key is fixed here.
     */
    val MODIFIER_MAP: Map<ModifierKey, Modifier> = mapOf(
        ModifierKey.SHIFT to Modifier.LEFT_SHIFT,
        ModifierKey.ALT to Modifier.LEFT_ALT,
        ModifierKey.ALT_GR to Modifier.RIGHT_ALT,
        ModifierKey.CTRL to Modifier.LEFT_CONTROL,
        ModifierKey.WIN to Modifier.LEFT_WIN
    )

    val KEY_MAP: Map<SpecialKey, Key> = mapOf(
        SpecialKey.ESC to Key.ESCAPE,
        SpecialKey.TAB to Key.TAB,
        SpecialKey.BACKSPACE to Key.BACKSPACE,
        SpecialKey.DELETE to Key.DELETE,
        SpecialKey.INSERT to Key.INSERT,
        SpecialKey.SPACE to Key.SPACE,
        SpecialKey.RETURN to Key.ENTER,
        SpecialKey.PAGE_UP to Key.PAGE_UP,
        SpecialKey.PAGE_DOWN to Key.PAGE_DOWN,
        SpecialKey.HOME to Key.HOME,
        SpecialKey.END to Key.END,
        SpecialKey.ARROW_LEFT to Key.LEFT,
        SpecialKey.ARROW_RIGHT to Key.RIGHT,
        SpecialKey.ARROW_UP to Key.UP,
        SpecialKey.ARROW_DOWN to Key.DOWN,
        SpecialKey.CAPS_LOCK to Key.CAPS_LOCK,
        SpecialKey.NUM_LOCK to Key.NUM_LOCK,
        SpecialKey.SCROLL_LOCK to Key.SCROLL_LOCK,
        SpecialKey.PRINT_SCREEN to Key.PRINT,
        SpecialKey.BREAK to Key.BREAK
    )

    val FUNCTION_KEY_MAP: Map<FunctionKey, Key> = mapOf(
        FunctionKey.F1 to Key.F1,
        FunctionKey.F2 to Key.F2,
        FunctionKey.F3 to Key.F3,
        FunctionKey.F4 to Key.F4,
        FunctionKey.F5 to Key.F5,
        FunctionKey.F6 to Key.F6,
        FunctionKey.F7 to Key.F7,
        FunctionKey.F8 to Key.F8,
        FunctionKey.F9 to Key.F9,
        FunctionKey.F10 to Key.F10,
        FunctionKey.F11 to Key.F11,
        FunctionKey.F12 to Key.F12
    )

    @JvmStatic
    fun toInputType(inputInfo: InputInfo): Int {
        // Numeric-only fields get the number class alone; all other fields get the text class with
        // suggestions turned off.
        val numberMask = if (inputInfo.getIsNumericOnly()) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        // The password variation needs the field to be both secure and recognized; every other
        // case falls back to the filter variation.
        val visibilityMask = if (!inputInfo.getIsUnrecognized() && inputInfo.getIsSecure()) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_FILTER
        }
        val uppercaseFlag = if (inputInfo.getIsUppercase()) InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS else 0
        val multilineFlag = if (inputInfo.getIsMultiline()) {
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
        } else {
            0
        }
        // Example: a numeric-only, secure, recognized, uppercase, single-line field yields
        // TYPE_CLASS_NUMBER or TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
        // TYPE_TEXT_FLAG_CAP_CHARACTERS.
        return numberMask or visibilityMask or uppercaseFlag or multilineFlag
    }

    @JvmStatic
    fun modifierOf(code: Int): ModifierKey? = ModifierKey.fromCode(code)

    /**
     * A repeat is sent as another press, so the receiver cannot tell the two apart; any other
     * action gives null.
     */
    fun toProtoMode(type: KeyAction): Mode? {
        return when (type) {
            KeyAction.PRESS, KeyAction.REPEAT -> Mode.Press
            KeyAction.RELEASE -> Mode.Release
            else -> null
        }
    }

    /**
     * Left and right variants collapse into one key, except RIGHT_ALT, which becomes ALT_GR, and
     * FN gives null. So RIGHT_SHIFT becomes SHIFT, which MODIFIER_MAP sends back as LEFT_SHIFT.
     */
    fun toMappingModifier(modifier: Modifier): ModifierKey? {
        return when (modifier) {
            Modifier.LEFT_SHIFT -> ModifierKey.SHIFT
            Modifier.RIGHT_SHIFT -> ModifierKey.SHIFT
            Modifier.LEFT_CONTROL -> ModifierKey.CTRL
            Modifier.RIGHT_CONTROL -> ModifierKey.CTRL
            Modifier.LEFT_ALT -> ModifierKey.ALT
            Modifier.RIGHT_ALT -> ModifierKey.ALT_GR
            Modifier.LEFT_WIN -> ModifierKey.WIN
            Modifier.RIGHT_WIN -> ModifierKey.WIN
            Modifier.FN -> null
        }
    }

    /**
     * Drops modifiers that have no mapping key but keeps duplicates: LEFT_SHIFT and RIGHT_SHIFT
     * give SHIFT twice.
     */
    fun toMappingModifiers(modifiers: Iterable<Modifier>): List<ModifierKey> {
        val mapped = ArrayList<ModifierKey>()
        for (modifier in modifiers) {
            val value = toMappingModifier(modifier)
            if (value != null) {
                mapped.add(value)
            }
        }
        return mapped
    }

    fun toProtoModifiers(modifiers: ModifierSet): Set<Modifier> {
        return modifiers.translate(MODIFIER_MAP).toSet()
    }

    /**
     * Each modifier code becomes a ModifierKey through modifierOf and then a key code through the
     * mapping; keys without a code are skipped and the order of the keys list is kept.
     */
    fun toKeyCodes(modifiers: ModifierSet, mapping: KeyMapping): List<Int> {
        val keys = modifiers.mapCodes { modifierOf(it.toInt()) }
        val result = ArrayList<Int>()
        for (key in keys) {
            val code = mapping.codeOf(key)
            if (code != null) {
                result.add(code)
            }
        }
        return result
    }

    /**
     * Special keys are tried first; a special key missing from KEY_MAP falls through to the
     * function key lookup, and a code that is neither gives null.
     */
    fun toProtoKey(code: Int, mapping: KeyMapping): Key? {
        val specialKey = mapping.specialKeyOf(code)
        if (specialKey != null) {
            val mapped = KEY_MAP[specialKey]
            if (mapped != null) {
                return mapped
            }
        }
        val functionKey = mapping.functionKeyOf(code)
        if (functionKey != null) {
            return FUNCTION_KEY_MAP[functionKey]
        }
        return null
    }
}
