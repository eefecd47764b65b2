package unnamed

import android.view.KeyEvent
import android.view.View
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.protobuffers.KeyEvent_proto
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher

class RemoteKeyboardPresenter(
    keybarView: PcKeyboardView,
    remoteKeypadActions: RemoteKeypadActions,
    remoteKeyboard: KeyEventSink,
    remoteDesktopView: RemoteDesktopView,
    tmodeTextView: TModeEditText,
    preferences: CoroutineScope2,
    val keyboardView: PcKeyboardViewWithSwitcher,
    isInitiallyVisible: Boolean
) : KeyboardController(
    keybarView,
    remoteKeypadActions,
    remoteKeyboard,
    remoteDesktopView,
    tmodeTextView,
    preferences
) {
    val switcher =
        LanguageChoiceStore(
            Language.findByCode(preferences.languageCode()) ?: Language.default(),
            preferences.enabledLanguageCodes().mapNotNull { Language.findByCode(it) }.toSet(),
            canModify = true
        )
    val keyHandler = RemoteKeyHandler(remoteKeyboard)
    val resources: UserMessageUtils by lazy {
        AppComponentHolder.from(context).getFrameState()
    }

    init {
        keyboardView.setKeyboard(keyboard)
        keyboardView.setSwitcher(switcher)
        keyboard.stateChanges().subscribe { old: Keyboard.Keys, new: Keyboard.Keys ->
            onKeysChanged(this, old, new)
        }
        switcher.stateChanges().subscribe { old: LanguageChoiceStore.Selection, new: LanguageChoiceStore.Selection ->
            onLanguageChanged(preferences, this, old, new)
        }
        if (isInitiallyVisible) {
            showKeyboard()
        }
        remoteDesktopView.addKeyListener(object : RemoteDesktopView.RemoteKeyListener {
            override fun onText(text: String) {
                remoteKeyboard.sendText(text)
            }

            override fun onKey2(event: KeyEvent): Boolean {
                if(event.isSystem) { return false }
                return this@RemoteKeyboardPresenter.handleKeyEvent(event)
                        || this@RemoteKeyboardPresenter.onKeyDown(event)
            }

        })
    }

    override fun onInputModeChanged(event: Keyboard.Event) {
        KeyEventMapper.toProtoMode(event.action())?.let { mode ->
            if (!keyboard.layout().isLocal(event.key().scancode())) {
                remoteKeyboardSender.sendKey(event.key().scancode(), mode)
            }
        }
    }

    override fun onInputTypeChanged(inputType: Int, imeOptions: Int) {

    }

    override fun onKeyDown(keyEvent: KeyEvent): Boolean {
        return if (keyEvent.scanCode == 0) {
            keyHandler.handle(keyEvent)
        } else {
            handleCharacterEvent(keyEvent)
        }
    }

    override fun onKeyboardStateChanged(oldState: KeyboardController.State, newState: KeyboardController.State) {
        if (newState.scancodeKeyboardShown(oldState)) {
            setKeyboardVisible(true, true)
        } else if (newState.nativeKeyboardShown(oldState)) {
            toggleNativeKeyboard(nativeInputTarget, true, true)
        } else if (newState.keybarShown(oldState)) {
            setKeybarVisible(true)
        }
        super.onKeyboardStateChanged(oldState, newState)
    }

    override fun onKeyboardTransitionEnd(oldState: KeyboardController.State, newState: KeyboardController.State) {
        super.onKeyboardTransitionEnd(oldState, newState)
        if (newState.scancodeKeyboardHidden(oldState)) {
            setKeyboardVisible(false)
        } else if (newState.nativeKeyboardHidden(oldState)) {
            toggleNativeKeyboard(nativeInputTarget, false)
        }
    }

    override fun onResetState() {
        super.onResetState()
        updateDescription()
    }

    fun handleCharacterEvent(keyEvent: KeyEvent): Boolean {
        val key = Keyboard.KeyboardKey.fromScancode(keyScancodes.scancodeOf(keyEvent)!!)
        when (keyEvent.action) {
            KeyEvent.ACTION_DOWN -> {
                if (keyEvent.repeatCount == 0) {
                    keyboard.pressKey(key)
                } else {
                    keyboard.repeatKey(key)
                }
            }
            KeyEvent.ACTION_UP -> {
                keyboard.releaseKey(key)
            }
        }
        return true
    }

    fun sendKeyChanges(oldState: KeyState, newState: KeyState) {
        val released = KeyEventMapper.toScancodes(newState.releasedSince(oldState), keyboard.layout())
        val pressed = KeyEventMapper.toScancodes(newState.pressedSince(oldState), keyboard.layout())
        released.forEach { key ->
            remoteKeyboardSender.sendKey(key.toInt(), KeyEvent_proto.KeyEvent.Mode.Release)
        }
        pressed.forEach { key ->
            remoteKeyboardSender.sendKey(key.toInt(), KeyEvent_proto.KeyEvent.Mode.Press)
        }
    }

    fun setKeyboardVisible(show: Boolean, delay: Boolean = false) {
        onKeyAction(delay) {
            if (keyboardView.visibility == View.VISIBLE != show) {
                setKeybarVisible(false)
                keyboardView.visibility = if (show) View.VISIBLE else View.GONE
                logState("scancode keyboard ${describeShown(show)}")
                setInputConnectionAllowed(show)
            } else {
                logState("scancode keyboard NOT ${describeShown(show)}")
            }
        }
    }

    override fun isKeyboardSupported(): Boolean {
        if (keyboardInfo.handleBack() || keyboardView.handleBack()) {
            return true
        } else {
            if (keyboardView.visibility == View.VISIBLE) {
                hideKeyboard()
                return true
            }
        }
        return false
    }

    fun updateDescription() {
        keyboardView.setDesc(viewToDescription(switcher.current().layout().title()))
    }

    companion object {
        fun onKeysChanged(presenter: RemoteKeyboardPresenter, oldState: Keyboard.Keys, newState: Keyboard.Keys) {
            presenter.sendKeyChanges(oldState.state().keyState(), newState.state().keyState())
        }

        fun onLanguageChanged(
            preferences: CoroutineScope2,
            presenter: RemoteKeyboardPresenter,
            oldSelection: LanguageChoiceStore.Selection,
            newSelection: LanguageChoiceStore.Selection
        ) {
            val (language) = newSelection
            preferences.setLanguageCode(language.code())
            presenter.updateDescription()
            presenter.resources.showMessage(R.string.preferences_language_will_switch_after_logoff)
        }
    }
}
