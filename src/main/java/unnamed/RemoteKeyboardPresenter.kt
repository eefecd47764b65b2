/*
 * Drives an on-screen scancode keyboard for a remote desktop on top of KeyboardController.
 * Hardware and on-screen keys update a local keyboard model, and each model state change is diffed
 * into press and release commands sent to remoteKeyboard. A language store seeded from preferences
 * chooses the character layout; a change is saved back to preferences and a message is shown.
 * Visibility follows the controller's transitions: showing happens before the base transition and
 * hiding after it, and T-mode toggles the native keyboard on tmodeTextView.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.protobuffers.KeyEvent_proto
import com.seltevio.pckeyboard.model.PcKeyboard as Keyboard
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher

class RemoteKeyboardPresenter(
    keybarView: PcKeyboardView,
    remoteKeypadActions: KeypadActions,
    remoteKeyboard: KeyEventSink,
    remoteDesktopView: RemoteDesktopView,
    tmodeTextView: TModeEditText,
    preferences: KeyboardSettings,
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
    /**
     * The saved language id falls back to the default when fromId returns null. Saved ids in the
     * list that do not resolve are dropped.
     */
    val switcher =
        LanguageChoiceStore(
            Language.fromId(preferences.language) ?: Language.getDefault(),
            preferences.languages.mapNotNull { Language.fromId(it) }.toSet(),
            keepCorrect = true
        )
    val keyHandler = RemoteKeyHandler(remoteKeyboard)
    /**
     * Lazy, so the component holder is looked up only when a message is first shown.
     */
    val resources: UserMessageUtils by lazy {
        AppComponentHolder.from(keybarContext).getFrameState()
    }

    init {
        keyboardView.keyboard = keyboard
        keyboardView.switcher = switcher
        // This listener is the only path from model state changes to sendKeyChanges.
        keyboard.stateChanges.addListener { old: Keyboard.State, new: Keyboard.State ->
            onKeysChanged(this, old, new)
        }
        // The listener uses !! on both states, so a null old or new state throws
        // NullPointerException.
        switcher.stateListeners.add { old: LanguageChoiceStore.State?, new: LanguageChoiceStore.State? ->
            onLanguageChanged(preferences, this, old!!, new!!)
        }
        // Placed last, so the keyboard view already has its model and switcher when it is shown.
        if (isInitiallyVisible) {
            showKeyboard()
        }
    }

    /** Presses and releases reach the desktop from the keyboard's state (sendKeyChanges); a held key repeats its press. */
    override fun onKeyAction(event: Keyboard.Event) {
        // Own keys are skipped, so holding the language or a page key sends nothing. Repeated
        // holds send Press again without a Release in between.
        if (event.action == Keyboard.KeyAction.HOLD && !isOwnKey(event.key)) {
            remoteKeyboard.setKeyMode(event.key.code, KeyEvent_proto.KeyEvent.Mode.Press)
        }
    }

    override fun applyInputType(inputType: Int, imeOptions: Int) {

    }

    override fun processKeyEvent(keyEvent: KeyEvent): Boolean {
        // Events with scan code 0 go to keyHandler, which is built on remoteKeyboard. Any nonzero
        // scan code is translated into the local model.
        return if (keyEvent.scanCode == 0) {
            keyHandler.handle(keyEvent)
        } else {
            handleScancodeEvent(keyEvent)
        }
    }

    override fun onTransitionBegin(oldState: KeyboardController.State, newState: KeyboardController.State) {
        // Showing starts before the base transition, with delay set to true, and T-mode activation
        // opens the native keyboard first. onTransitionEnd mirrors this for hiding.
        if (newState.isKeyboardShowing(oldState)) {
            setKeyboardVisible(true, true)
        } else if (newState.isTmodeActivating(oldState)) {
            toggleNativeKeyboard(tmodeTextView, true, true)
        }
        super.onTransitionBegin(oldState, newState)
    }

    override fun onTransitionEnd(oldState: KeyboardController.State, newState: KeyboardController.State) {
        // The base transition completes before views are hidden, the reverse of the order in
        // onTransitionBegin.
        super.onTransitionEnd(oldState, newState)
        if (newState.isKeyboardHiding(oldState)) {
            setKeyboardVisible(false)
        } else if (newState.isTmodeDeactivating(oldState)) {
            toggleNativeKeyboard(tmodeTextView, false)
        }
    }

    override fun refreshKeybar() {
        super.refreshKeybar()
        updateDescription()
    }

    fun handleScancodeEvent(keyEvent: KeyEvent): Boolean {
        // translateKeyEvent must return non-null, or !! throws. The method always returns true, so
        // the event is consumed even for actions other than down and up.
        val key = Keyboard.Key.of(keyboardInfo.translateKeyEvent(keyEvent)!!)
        when (keyEvent.action) {
            KeyEvent.ACTION_DOWN -> {
                // A first down (repeatCount 0) is a press, and auto-repeats become holds that
                // onKeyAction turns into repeated Press commands.
                if (keyEvent.repeatCount == 0) {
                    keyboard.press(key)
                } else {
                    keyboard.hold(key)
                }
            }
            KeyEvent.ACTION_UP -> {
                keyboard.release(key)
            }
        }
        return true
    }

    /** The keyboard's own keys, its language key and page keys, only switch its layout or page. */
    private fun isOwnKey(key: Keyboard.Key) = key.code == keyboard.keyMapping.functionCode(KeyMapping.Function.LANG) ||
        listOfNotNull(keyboardView.desc, keybarView.desc).any { keyboardView.collectPageCodes(it).contains(key.code) }

    /** A latched (armed or locked) modifier stays down on the remote until it ends, as the shifted labels show. */
    fun sendKeyChanges(oldState: Keyboard.State, newState: Keyboard.State) {
        // A state's held keys are its pressed keys minus own keys, plus armed and locked modifiers
        // that map to a code, with duplicates removed.
        fun Keyboard.State.held() = (pressedKeys.filterNot(::isOwnKey) + (armedModifiers + lockedModifiers).mapNotNull { keyboard.keyMapping.codeOf(it)?.let(Keyboard.Key::of) }).distinct()
        // Set differences give the changes. For example, old held [A, B] and new held [B, C] give
        // released [A] and pressed [C]. All releases are sent before any press.
        val released = oldState.held() - newState.held().toSet()
        val pressed = newState.held() - oldState.held().toSet()
        released.forEach { key ->
            remoteKeyboard.setKeyMode(key.code, KeyEvent_proto.KeyEvent.Mode.Release)
        }
        pressed.forEach { key ->
            remoteKeyboard.setKeyMode(key.code, KeyEvent_proto.KeyEvent.Mode.Press)
        }
    }

    fun setKeyboardVisible(show: Boolean, delay: Boolean = false) {
        runKeyboardAction(delay) {
            // Acts only when the current visibility differs from the requested one. The keybar is
            // hidden in both directions, and the input connection is allowed only while the
            // keyboard is shown.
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
        // Returns true when either view's updateBackKey returns true, or when a visible keyboard
        // gets hidden; otherwise false.
        if (keybarView.updateBackKey() || keyboardView.updateBackKey()) {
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
        // Reloads the character layout of the currently selected language; refreshKeybar and
        // onLanguageChanged both call this.
        keyboardView.desc = loadKeyboardResource(switcher.state.language.charsLayoutResId)
    }

    companion object {
        fun onKeysChanged(presenter: RemoteKeyboardPresenter, oldState: Keyboard.State, newState: Keyboard.State) {
            presenter.sendKeyChanges(oldState, newState)
        }

        fun onLanguageChanged(
            preferences: KeyboardSettings,
            presenter: RemoteKeyboardPresenter,
            oldSelection: LanguageChoiceStore.State,
            newSelection: LanguageChoiceStore.State
        ) {
            // Only the first component, the language, is read from the new selection. Its id is
            // saved, the layout is reloaded, and the user is shown a message.
            val (language) = newSelection
            preferences.language = language.id
            presenter.updateDescription()
            presenter.resources.showMessage(R.string.preferences_language_will_switch_after_logoff)
        }
    }
}
