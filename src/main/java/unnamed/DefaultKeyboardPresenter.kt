package unnamed

import android.view.KeyEvent
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.protobuffers.KeyEvent_proto
import com.seltevio.pckeyboard.model.PcKeyboard
import com.seltevio.pckeyboard.view.PcKeyboardView

/**
 * The session's keyboard without the scan-code keyboard: the device's soft keyboard types into the
 * desktop view (or the T-mode field), and the keybar's keys go to the remote keyboard.
 */
class DefaultKeyboardPresenter(
    keybarView: PcKeyboardView,
    remoteKeypadActions: KeypadActions,
    remoteKeyboard: KeyEventSink,
    remoteDesktopView: RemoteDesktopView,
    tmodeTextView: TModeEditText,
    preferences: KeyboardSettings
) : KeyboardController(keybarView, remoteKeypadActions, remoteKeyboard, remoteDesktopView, tmodeTextView, preferences) {
    private val keyHandler = RemoteKeyHandler(remoteKeyboard)

    /**
     * A tapped modifier holds for the next key (armed) or until it is tapped again (locked), as the
     * keybar shows it; any other key with a remote key goes down and up with the keybar's key.
     */
    override fun onKeyAction(event: PcKeyboard.Event) {
        val modifier = KeyMapping.ModifierKey.entries.firstOrNull { keyboard.keyMapping.codeOf(it) == event.key.code }
        if (modifier != null) {
            if (event.action == PcKeyboard.KeyAction.RELEASE) {
                val modifiers = setOf(KeyEventMapper.MODIFIER_MAP.getValue(modifier))
                when (modifier) {
                    in keyboard.state.lockedModifiers -> remoteKeyboard.setModifiersWithMode(modifiers, KeyEventSink.ModifierMode.PERSISTENT)
                    in keyboard.state.armedModifiers -> remoteKeyboard.setModifiersWithMode(modifiers, KeyEventSink.ModifierMode.ONE_SHOT)
                    else -> remoteKeyboard.setModifiers(modifiers)
                }
            }
            return
        }
        val key = KeyEventMapper.toProtoKey(event.key.code, keyboard.keyMapping) ?: return
        val mode = if (event.action == PcKeyboard.KeyAction.RELEASE) KeyEvent_proto.KeyEvent.Mode.Release else KeyEvent_proto.KeyEvent.Mode.Press
        remoteKeyboard.sendKeys(listOf(key), mode, 1)
    }

    /** Back first leaves a keybar page for the page it came from. */
    override fun isKeyboardSupported(): Boolean = keybarView.updateBackKey()

    /** A device key with a scan code goes down and up on the remote keyboard; a soft keyboard's key types its character. */
    override fun processKeyEvent(event: KeyEvent): Boolean {
        val scancode = keyboardInfo.translateKeyEvent(event)
        if (scancode != null && event.action != KeyEvent.ACTION_MULTIPLE) {
            remoteKeyboard.setKeyMode(scancode, if (event.action == KeyEvent.ACTION_UP) KeyEvent_proto.KeyEvent.Mode.Release else KeyEvent_proto.KeyEvent.Mode.Press)
            return true
        }
        return handleCharacterEvent(event) || keyHandler.handle(event)
    }

    override fun applyInputType(inputType: Int, imeOptions: Int) = remoteDesktopView.setImeConfig(inputType, imeOptions)

    override fun onTransitionBegin(oldState: State, newState: State) {
        if (newState.isKeyboardShowing(oldState)) {
            toggleNativeKeyboard(remoteDesktopView, true, true)
        } else if (newState.isTmodeActivating(oldState)) {
            toggleNativeKeyboard(tmodeTextView, true, true)
        }
        super.onTransitionBegin(oldState, newState)
    }

    override fun onTransitionEnd(oldState: State, newState: State) {
        super.onTransitionEnd(oldState, newState)
        if (newState.isKeyboardHiding(oldState)) {
            toggleNativeKeyboard(remoteDesktopView, false)
        } else if (newState.isTmodeDeactivating(oldState)) {
            toggleNativeKeyboard(tmodeTextView, false)
        }
    }
}
