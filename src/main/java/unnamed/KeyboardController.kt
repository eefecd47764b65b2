/*
 * Joins an on-screen key bar, the system soft keyboard with its T-mode text field, and a remote
 * key sink under one state machine over State. User toggles, the visibility tracker, preference
 * changes and animation callbacks each call updateState with a copied State. The transition hooks
 * then clear the T-mode field, attach or detach its listeners, and show or hide the key bar. Key
 * bar presses go through handleKeyEvent, which sends quickpad codes to keypad actions and special
 * keys to the actions menu or T-mode before the subclass sees them. updateKeybar rebuilds the
 * layout, filtered by OS and quickpad flags, and registerListeners and unregisterListeners bracket
 * the screen's active period.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.annotation.XmlRes
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.protobuffers.Quickpad_proto
import com.seltevio.pckeyboard.model.PcKeyboard as VirtualKeyboard
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.entities.Connection
import kotlin.properties.Delegates

/**
 * The initial state takes keybarForced from the saved preference, and starts with T-mode enabled
 * only if the T-mode field already holds text.
 */
abstract class KeyboardController(
    protected val keybarView: PcKeyboardView,
    private val remoteKeypadActions: KeypadActions,
    protected val remoteKeyboard: KeyEventSink,
    protected val remoteDesktopView: RemoteDesktopView,
    protected val tmodeTextView: TModeEditText,
    protected val preferences: KeyboardSettings
) : StateMachine<KeyboardController.State>(
    State(
        viewCreated = false,
        keyboardShown = false,
        keyboardAllowed = true,
        keybarForced = preferences.isExtendedKeyboardVisible,
        tmodeEnabled = tmodeTextView.text.toString().isNotEmpty(),
        tmodeOwnsKeyboard = false,
        tmodeText = tmodeTextView.text.toString(),
        sourceIsSystem = false
    )
) {
    /**
     * Set only while a delayed action waits on the handler. During that wait runKeyboardAction
     * drops new actions and isTransitionValid rejects every state change.
     */
    private var keyboardActionPending = false
    /**
     * Throws if the key bar view has no context.
     */
    protected val keybarContext: Context get() = keybarView.context!!
    /**
     * Read from resources on first use: the first code handed to generated quickpad keys, and the
     * code that marks the page bar key.
     */
    private val customScancodeStart by lazy {
        keybarView.resources.getInteger(R.integer.scancode_custom_start)
    }
    private val pageBarScancode by lazy {
        keybarView.resources.getInteger(R.integer.scancode_page_bar_actions)
    }
    private val keyboardFlagsBase = KeyboardFlag.F3

    private val keyboardListener = KeyboardListener()

    private val keyboardActions = KeyboardActions(
        keybarContext,
        remoteKeypadActions
    )

    /**
     * Maps generated quickpad key codes to quickpad actions. It stays null until updateKeybar
     * finds a page bar key, and it is reset to null when a rebuild finds none.
     */
    private var keyScancodes: Map<Int, Int>? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The set of flags that layout elements are filtered against. For example, Windows plus a
     * quickpad with sub-items gives {F0, F3}, while Other with an empty quickpad gives no flags.
     */
    private val keyboardFlags: Flags
        get() = osType.keyboardFlags().union(
            remoteKeypadActions.quickpad.keyboardFlags()
        )

    /**
     * A null key is ignored, and so is any key other than the two handled here. The lambda's own
     * parameter shadows the preferences field, so the field is reached through
     * this@KeyboardController.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences , s ->
        if(s == null) return@OnSharedPreferenceChangeListener

        when(s) {
            "isExtendedKeyboardVisible" -> updateKeybarPreference()
            "disableAutoLockTimer" -> remoteDesktopView.holder.setKeepScreenOn(this@KeyboardController.preferences.isAutoLockDisabled)
        }
    }

    // Backspace or delete on an empty T-mode field leaves T-mode
    private val keyListener = View.OnKeyListener { _, keyCode, event ->
        if(event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && tmodeTextView.text.isNullOrEmpty()) {
            // Returning true consumes the key, so the empty field does not pass the deletion on.
            setNativeKeyboardEnabled(false)
            return@OnKeyListener true
        }

        false
    }

    /**
     * Copies the field text into tmodeText on every change. It is attached only while T-mode is
     * active.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) = Unit
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            updateState { copy(tmodeText = tmodeTextView.text.toString()) }
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    }

    /**
     * The tracker reports system keyboard visibility, and syncKeyboardState turns any mismatch
     * into a system-sourced state change.
     */
    private val keyboardCallback = KeyboardTracker.Listener { syncKeyboardState() }
    private val keyboardVisibility = KeyboardTracker(remoteDesktopView.context.findActivity()!!.window, keyboardCallback)
    /**
     * Every assignment rebuilds the key bar, because the OS type selects the F0 or F1 flag used to
     * filter the layout.
     */
    var osType: Connection.OsType by Delegates.observing(Connection.OsType.Other) { _, _, _ -> refreshKeybar() }

    /**
     * The virtual keyboard drives the key bar view, and each of its key events is routed to
     * handleKeyEvent.
     */
    val keyboard = VirtualKeyboard(KeyboardUtils.keyMapping(keybarContext)).apply {
        keybarView.keyboard = this
        events.addListener { handleKeyEvent(it) }
    }

    val keyboardInfo = KeyEventMapper2(keybarContext)

    /**
     * Text from the remote desktop view is typed on the remote side unchanged. System keys return
     * false so that the platform keeps handling them, and all other keys go to the subclass.
     */
    init {
        remoteDesktopView.addKeyListener(object : RemoteDesktopView.RemoteKeyListener {
            override fun onText(text: String) {
                remoteKeyboard.typeText(text)
            }

            override fun onKey2(event: KeyEvent): Boolean {
                if (event.isSystem) {
                    return false
                }
                return processKeyEvent(event)
            }
        })
    }

    abstract fun onKeyAction(event: VirtualKeyboard.Event)
    abstract fun isKeyboardSupported(): Boolean
    abstract fun processKeyEvent(event: KeyEvent): Boolean

    /**
     * sourceIsSystem marks changes reported by the tracker. The State transition helpers use it to
     * tell those apart from user-driven changes.
     */
    fun toggleKeyboard(show: Boolean, sourceIsSystem: Boolean = false) {
        updateState {
            copy(keyboardShown = show, sourceIsSystem = sourceIsSystem)
        }
    }

    fun showKeyboard() = toggleKeyboard(true)

    fun hideKeyboard() = toggleKeyboard(false)

    fun setKeyboardAllowed(allowed: Boolean) =
        updateState { copy(keyboardAllowed = allowed) }

    abstract fun applyInputType(inputType: Int, imeOptions: Int)

    /**
     * Goes through runKeyboardAction, so the whole call does nothing while a delayed action is
     * still pending. The input connection is opened before showing and closed before hiding.
     */
    fun toggleNativeKeyboard(view: View, show: Boolean, delay: Boolean = false) {
        runKeyboardAction(delay) {
            setInputConnectionAllowed(show)
            if (show) showSoftKeyboard(view) else KeyboardHelper.hide(view)
            logState("native keyboard ${describeShown(show)}")
        }
    }
    
    /**
     * Both views are switched together, so the remote desktop view and the T-mode field always
     * agree on whether an input connection is allowed.
     */
    protected fun setInputConnectionAllowed(allowed: Boolean) {
        remoteDesktopView.setInputConnectionAllowed(allowed)
        tmodeTextView.setInputConnectionAllowed(allowed)
        logState("input connection ${describeAllowed(allowed)}")
    }


    /**
     * Quickpad codes consume both press and release, act only on press, and never reach
     * onKeyAction. Every other event, releases included, reaches onKeyAction after any press
     * handling.
     */
    protected fun handleKeyEvent(event: VirtualKeyboard.Event) {
        val keycode = event.key.code

        keyScancodes?.get(keycode)?.let {
            if (event.action == VirtualKeyboard.KeyAction.PRESS) {
                keyboardActions.onQuickpadAction(it)
                remoteKeypadActions.performAction(it)
            }
            return
        }

        if (event.action == VirtualKeyboard.KeyAction.PRESS) {
            when {
                keycode == keyboard.keyMapping.codeOf(KeyMapping.SpecialKey.ACTIONS) -> {
                    keyboardActions.onActionsKey()
                }

                keycode == keyboard.keyMapping.codeOf(KeyMapping.SpecialKey.T_MODE) -> {
                    toggleNativeKeyboardEnabled()
                }

                else -> keybarView.desc?.keysByCode()?.get(keycode)?.code?.let {
                    keyboardActions.onKeyPressed(it, keyboard.keyMapping)
                }
            }
        }

        onKeyAction(event)
    }

    protected fun setKeybarVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden key bar takes up no layout space.
        keybarView.visibility = if (visible) View.VISIBLE else View.GONE
        logState("keybar ${describeShown(visible)}")
    }

    fun registerListeners() {
        // A change made while the screen was away (the session settings) shows now.
        updateKeybarPreference()
        preferences.registerListener(preferenceListener)
        remoteKeyboard.addListener(keyboardListener)
        // Any quickpad state change rebuilds the key bar with freshly generated pages.
        remoteKeypadActions.getStateFlow().add(::updateKeybar)
    }

    /**
     * Mirrors the remote modifier state onto the virtual keyboard. The sink's modifiers become the
     * one-time set and its pendingModifiers become the persistent set, and the states argument is
     * not used.
     */
    inner class KeyboardListener : KeyEventSink.Listener {
        override fun onChanged(keyboard: KeyEventSink) = Unit
        override fun onModifiersChanged(
            remoteKeyboard: KeyEventSink,
            states: Set<KeyEventSink.ModifierMode>
        ) {
            val oneTimeModifierSet = KeyEventMapper.toMappingModifiers(
                remoteKeyboard.modifiers
            ).toSet()
            val persistentModifierSet = KeyEventMapper.toMappingModifiers(
                remoteKeyboard.pendingModifiers
            ).toSet()
            this@KeyboardController.keyboard.updateModifiers(
                VirtualKeyboard.ModifiersChanged(oneTimeModifierSet, persistentModifierSet)
            )
        }
    }

    fun unregisterListeners() {
        // Saves the current preference into state before detaching, so the next registerListeners
        // starts from a known value.
        updateKeybarPreference()
        preferences.unregisterListener(preferenceListener)
        remoteKeyboard.removeListener(keyboardListener)
        remoteKeypadActions.getStateFlow().remove(::updateKeybar)
    }

    private fun updateKeybarPreference() {
        val forced = preferences.isExtendedKeyboardVisible
        logState("keybar preference changed to $forced")
        updateState { copy(keybarForced = forced) }
    }

    /**
     * Loads the keybar layout and finds the page holding the page bar key. When such a page
     * exists, pages generated from the quickpad are appended, using that page's code for going
     * back and new codes starting at customScancodeStart. If loading fails, the view gets a null
     * layout and keyScancodes becomes null.
     */
    private fun updateKeybar() {
        var pcKeyboard = loadKeyboardResource(R.xml.keybar)
        val qpRow = pcKeyboard?.let {
            findRowContainingKey(it, pageBarScancode)
        }
        val quickpadPageBuilder = if (qpRow != null) {
            QuickpadPageBuilder(
                quickpad = remoteKeypadActions.quickpad,
                backPageCode = qpRow.code!!,
                rootPageCode = pageBarScancode,
                firstGeneratedCode = customScancodeStart
            )
        } else {
            null
        }
        if (quickpadPageBuilder != null) {
            val generatedPages = loadGeneratedPages(quickpadPageBuilder.getPages())!!
            pcKeyboard = pcKeyboard!!.copy(pages = pcKeyboard.pages + generatedPages)
        }

        keybarView.desc = pcKeyboard

        keyScancodes = quickpadPageBuilder?.keyPageMap
        keyboardActions.onKeybarUpdated()
    }

    open fun refreshKeybar() {
        updateKeybar()
    }

    override fun onTransitionBegin(oldState: State, newState: State) {
        logState("transition begin")
        super.onTransitionBegin(oldState, newState)
        // Text is cleared whenever T-mode is switched on or off, so the field never carries text
        // into a new session.
        if (oldState.tmodeEnabled != newState.tmodeEnabled) {
            tmodeTextView.text?.clear()
        }

        // Listeners follow isTmodeActive rather than tmodeEnabled, so hiding the keyboard also
        // detaches them even if T-mode stays enabled.
        if (newState.isTmodeActiveChanged(oldState)) {
            if (newState.isTmodeActive()) {
                tmodeTextView.setOnKeyListener(keyListener)
                tmodeTextView.addTextChangedListener(textWatcher)
            } else {
                tmodeTextView.setOnKeyListener(null)
                tmodeTextView.removeTextChangedListener(textWatcher)
            }
        }
    }

    override fun onTransitionEnd(oldState: State, newState: State) {
        super.onTransitionEnd(oldState, newState)
        // Visibility is applied after the transition, and only when the derived key bar visibility
        // actually flips.
        if (newState.isKeybarVisibilityChanged(oldState)) {
            setKeybarVisible(newState.isKeybarVisible())
        }
        logState("transition end")
    }

    protected open val isKeyboardVisible: Boolean get() = state.isKeyboardActive()

    /**
     * The F3 flag is set only when the quickpad has sub-items.
     */
    protected fun Quickpad_proto.Quickpad.keyboardFlags(): Flags {
        return emptyFlags()
            .withFlag(keyboardFlagsBase, subItemsList.isNotEmpty())
    }

    protected fun toggleNativeKeyboardEnabled() {
        setNativeKeyboardEnabled(!state.tmodeEnabled)
    }

    /**
     * Inside the lambda, keyboardShown is the old value. Enabling T-mode while the keyboard was
     * hidden gives shown = true and ownership = true, and disabling it later hides the keyboard
     * again. If T-mode does not own the keyboard, disabling leaves it shown. With a hardware
     * keyboard attached, shown is always false and ownership true.
     */
    private fun setNativeKeyboardEnabled(enabled: Boolean) {
        updateState {
            val shown = !(!enabled && tmodeOwnsKeyboard || isHardwareKeyboardAttached)
            copy(
                keyboardShown = shown,
                tmodeEnabled = enabled,
                tmodeOwnsKeyboard = shown && !keyboardShown || isHardwareKeyboardAttached,
                sourceIsSystem = false
            )
        }
    }

    /**
     * Clears every queued handler callback, then either runs the action now or after 250 ms. While
     * a delayed action waits, later calls are dropped instead of queued.
     */
    protected fun runKeyboardAction(delayed: Boolean, action: () -> Unit) {
        if (keyboardActionPending) {
            logState("keyboardAction aborted [another in progress]")
            return
        }

        handler.removeCallbacksAndMessages(null)
        if (delayed) {
            keyboardActionPending = true
            handler.postDelayed({
                action()
                logState("keyboardAction executed [after delay]")
                keyboardActionPending = false
            }, 250)

            logState("keyboardAction scheduled [in 250 ms]")
            return
        }

        action()
        logState("keyboardAction executed [no delay]")
    }

    /**
     * A KEYCODE_UNKNOWN event with ACTION_MULTIPLE carries a whole string in characters, which is
     * typed as text. Any other event returns false so that the caller handles it.
     */
    fun handleCharacterEvent(event: KeyEvent) : Boolean {
        if(event.keyCode == KeyEvent.KEYCODE_UNKNOWN && event.action == KeyEvent.ACTION_MULTIPLE && event.characters != null) {
            remoteKeyboard.typeText(event.characters);
            return true;
        }

        return false;
    }

    protected fun loadKeyboardResource(@XmlRes resource: Int): PcKeyboardDesc? {
        return loadKeyboard {pv ->
            pv.layoutResource(resource, ::keyboardFilter)
        }
    }

    /**
     * Wraps the nodes into a document named generated_quickpad and keeps only its pages. It
     * returns null if loading fails.
     */
    protected fun loadGeneratedPages(pages: List<PageNode>) : List<PcKeyboardDesc.PageDesc>? {
        return loadDocumentKeyboardResource(LayoutDocument(pages, "generated_quickpad"))
            ?.pages
    }

    private fun loadDocumentKeyboardResource(document: LayoutDocument) : PcKeyboardDesc? {
        return loadKeyboard { pv ->
            pv.layoutDocument(document, ::keyboardFilter)
        }
    }

    /**
     * Builds a fresh layout engine on every call. Any Throwable is logged and turned into null. In
     * the log, the parenthesised list gives key counts per row, so two rows of 10 and 12 keys log
     * keys = 22 (10, 12).
     */
    private fun loadKeyboard(method: (PageLayoutEngine) -> PcKeyboardDesc) : PcKeyboardDesc? {
        try {
            val pv = PageLayoutEngine(keybarContext, R.xml.preset, KeyboardUtils.layoutConfig(keybarContext))

            val bv: PcKeyboardDesc = method(pv)

            val pages = bv.pages.size
            val rows = bv.pages.sumOf { it.rows.size }
            val keys = bv.pages.sumOf { page -> page.rows.sumOf { row -> row.keys.size } }
            val keysByPage = bv.pages.flatMap { it.rows }.map { row -> row.keys.size }
            Logger.debug(
                "KeyboardController",
                "Keyboard loaded: pages = $pages, rows = $rows, keys = $keys (${keysByPage.joinToString(", ")})"
            )
            return bv

        } catch (e: Throwable) {
            Logger.error("KeyboardController", "Load failed: " + KeyboardUtils.describeError(e))
            return null
        }
    }

    /**
     * Returns the page, not the row, holding the first key with the given code, scanning pages in
     * order. It returns null when no key matches.
     */
    protected fun findRowContainingKey(desc: PcKeyboardDesc, key: Int): PcKeyboardDesc.PageDesc? {
        for (c in desc.pages) {
            for (d in c.rows) {
                for (b in d.keys) {
                    if(b.code == key) {
                        return c
                    }
                }
            }
        }

        return null
    }

    private fun syncKeyboardState() {
        // Acts only on a mismatch, so a report that agrees with the state causes no transition.
        if(state.isKeyboardActive() != keyboardVisibility.isVisible()) {
            toggleKeyboard(keyboardVisibility.isVisible(), true)
        }
    }

    /**
     * A layout element is kept only when every flag it requires is in the current flag set.
     */
    private fun keyboardFilter(kq: Flags): Boolean = keyboardFlags.containsAll(kq)

    protected fun describeShown(shown: Boolean) = if (shown) "shown" else "hidden"

    protected fun describeAllowed(allowed: Boolean) = if (allowed) "allowed" else "not allowed"

    fun logState(msg: String) {
        Logger.debug("KB_STATE", msg)
    }

    /**
     * viewCreated gates both isKeyboardActive and isKeybarVisible, so nothing is shown outside the
     * start and end pair of these calls.
     */
    fun onKeyboardAnimationStart() { 
        keyboardVisibility.start() 
        updateState { copy(viewCreated = true) }
    }

    fun onKeyboardAnimationEnd() { 
        keyboardVisibility.stop() 
        updateState { copy(viewCreated = false) }
    }
    
    /**
     * Rejects every transition while a delayed keyboard action is pending.
     */
    override fun isTransitionValid(oldState: State, newState: State): Boolean {
        logState(
            "transition validation:\n" +
            "oldState = $oldState\n" +
            "newState = $newState"
        )
        return super.isTransitionValid(oldState, newState)
                && !keyboardActionPending
    }

    private fun Connection.OsType.keyboardFlags(): Flags {
        return when (this) {
            Connection.OsType.Windows -> flagsOf(KeyboardFlag.F0)
            Connection.OsType.MacOS -> flagsOf(KeyboardFlag.F1)
            else -> emptyFlags()
        }
    }

    /**
     * Immutable; every change is made with copy inside updateState, and the methods below compare
     * this state with the previous one.
     */
    data class State(
        val viewCreated: Boolean,
        /** Whether the keyboard is shown or hidden. */
        val keyboardShown: Boolean,
        val keyboardAllowed: Boolean,
        val keybarForced: Boolean,
        val tmodeEnabled: Boolean,
        val tmodeOwnsKeyboard: Boolean,
        val tmodeText: String,
        val sourceIsSystem: Boolean
    ) {
        
        /**
         * True when the active flag flips from a non-system change. It is also true when the
         * keyboard goes inactive while T-mode owns it, even if the system reported it.
         */
        fun isKeyboardVisibilityChanged(oldState: State): Boolean {
            return oldState.isKeyboardActive() != isKeyboardActive() && !sourceIsSystem ||
                isTmodeOwnershipTaken(oldState)
        }

        fun isTmodeActiveChanged(oldState: State): Boolean {
            return oldState.isTmodeActive() != isTmodeActive()
        }

        private fun isTmodeOwnershipTaken(oldState: State) = oldState.isKeyboardActive()
                && !isKeyboardActive()
                && tmodeOwnsKeyboard

        fun isKeybarVisibilityChanged(oldState: State): Boolean {
            return oldState.isKeybarVisible() != isKeybarVisible()
        }

        /**
         * For example, viewCreated true, allowed true, shown false and forced true gives a visible
         * key bar. Setting keyboardAllowed to false hides it regardless of the other fields.
         */
        fun isKeybarVisible(): Boolean {
            return viewCreated && (keyboardAllowed && (keyboardShown || keybarForced))
        }

        fun isKeyboardActive(): Boolean {
            return viewCreated && keyboardAllowed && keyboardShown
        }

        private fun isKeyboardShownWithoutTmode(): Boolean {
            return isKeyboardActive() && !tmodeEnabled
        }

        fun isTmodeActive(): Boolean {
            return isKeyboardActive() && tmodeEnabled
        }

        /**
         * This and the next three predicates ignore system-sourced changes; isSystemShowing is the
         * only one that requires them.
         */
        fun isKeyboardHiding(oldState: State): Boolean {
            return oldState.isKeyboardShownWithoutTmode()
                    && !isKeyboardShownWithoutTmode()
                    && !sourceIsSystem
        }

        fun isTmodeDeactivating(oldState: State): Boolean {
            return oldState.isTmodeActive()
                    && !isTmodeActive()
                    && !sourceIsSystem
        }

        fun isKeyboardShowing(oldState: State): Boolean {
            return !oldState.isKeyboardShownWithoutTmode()
                    && isKeyboardShownWithoutTmode()
                    && !sourceIsSystem
        }

        fun isTmodeActivating(oldState: State): Boolean {
            return !oldState.isTmodeActive()
                    && isTmodeActive()
                    && !sourceIsSystem
        }

        fun isSystemShowing(oldState: State): Boolean {
            return !oldState.isKeyboardActive()
                    && isKeyboardActive()
                    && sourceIsSystem
        }
    }

    /**
     * Any keyboard type other than KEYBOARD_NOKEYS counts as attached. A null context, resources
     * or configuration also yields true, because null is not equal to KEYBOARD_NOKEYS.
     */
    protected val isHardwareKeyboardAttached get() =
        remoteDesktopView.context
            ?.resources
            ?.configuration
            ?.keyboard != Configuration.KEYBOARD_NOKEYS
}
