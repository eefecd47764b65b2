package unnamed

import android.app.Application
import android.text.InputType
import android.view.KeyEvent
import org.robolectric.RuntimeEnvironment
import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Key
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.KeyMapping.FunctionKey
import unnamed.KeyMapping.ModifierKey
import unnamed.KeyMapping.SpecialKey

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyEventMappingTest {
    private val mapping = KeyMapping(
        modifierCodes = mapOf(ModifierKey.SHIFT to 42, ModifierKey.CTRL to 29),
        specialCodes = mapOf(SpecialKey.ESC to 1, SpecialKey.T_MODE to 1030),
        functionKeyCodes = mapOf(FunctionKey.F5 to 63)
    )

    @Test
    fun pcKeyboardCodesBecomeProtoKeysAndModifiers() {
        assertEquals(Key.ESCAPE, KeyEventMapper.toProtoKey(1, mapping))
        assertEquals(Key.F5, KeyEventMapper.toProtoKey(63, mapping))
        // A special key with no proto key and an unknown code give nothing.
        assertNull(KeyEventMapper.toProtoKey(1030, mapping))
        assertNull(KeyEventMapper.toProtoKey(30, mapping))

        val shiftAndAltGr = ModifierSet(ModifierKey.SHIFT.code or ModifierKey.ALT_GR.code)
        assertEquals(setOf(Modifier.LEFT_SHIFT, Modifier.RIGHT_ALT), KeyEventMapper.toProtoModifiers(shiftAndAltGr))
        // AltGr has no code in this mapping, so only Shift's scan code is left.
        assertEquals(listOf(42), KeyEventMapper.toKeyCodes(shiftAndAltGr, mapping))
        assertEquals(
            listOf(ModifierKey.SHIFT, ModifierKey.SHIFT, ModifierKey.ALT_GR),
            KeyEventMapper.toMappingModifiers(listOf(Modifier.LEFT_SHIFT, Modifier.RIGHT_SHIFT, Modifier.FN, Modifier.RIGHT_ALT))
        )
        assertEquals(Mode.Press, KeyEventMapper.toProtoMode(KeyInputEvent.KeyAction.REPEAT))
        assertEquals(Mode.Release, KeyEventMapper.toProtoMode(KeyInputEvent.KeyAction.RELEASE))
    }

    @Test
    fun remoteFieldGivesTheSoftKeyboardInputType() {
        val plain = InputInfo.newBuilder().setIsMultiline(false).build()
        assertEquals(0x800b1, KeyEventMapper.toInputType(plain))
        val password = InputInfo.newBuilder().setIsSecure(true).setIsUnrecognized(false).setIsMultiline(false).setIsNumericOnly(true).build()
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, KeyEventMapper.toInputType(password))
    }

    @Test
    fun hardwareKeysBecomeScanCodes() {
        val mapper = KeyEventMapper2(RuntimeEnvironment.getApplication())
        // Linux key codes of extended keys are rewritten, other scan codes pass unchanged.
        assertEquals(328, mapper.translateKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0, 0, 0, 103)))
        assertEquals(30, mapper.translateKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30)))
        // Without a scan code the Android key code decides.
        assertEquals(42, mapper.translateKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_RIGHT)))
        assertNull(mapper.translateKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
    }
}
