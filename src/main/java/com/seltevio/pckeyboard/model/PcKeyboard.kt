package com.seltevio.pckeyboard.model

import unnamed.KeyMapping
import unnamed.KeyboardState

/**
 * Key state of the on-screen PC keyboard. A modifier key is sticky: the first tap arms it for the
 * next key, the second locks it, the third releases it; one held while another key goes down ends on
 * its release. Any other key ends armed modifiers when it is released.
 */
class PcKeyboard(val keyMapping: KeyMapping) : KeyboardState {
    data class Key(val code: Int) {
        companion object {
            fun of(code: Int) = Key(code)
        }
    }

    enum class KeyAction { PRESS, HOLD, RELEASE }

    data class Event(val key: Key, val action: KeyAction)

    /** The modifiers the remote keyboard now holds for the next key only and until released. */
    data class ModifiersChanged(val oneShot: Set<KeyMapping.ModifierKey>, val persistent: Set<KeyMapping.ModifierKey>)

    data class State(
        val pressedKeys: List<Key> = emptyList(),
        val armedModifiers: Set<KeyMapping.ModifierKey> = emptySet(),
        val lockedModifiers: Set<KeyMapping.ModifierKey> = emptySet()
    ) : KeyboardState.Snapshot {
        override fun activeKeyMapping() = KeyMapping.Mapping(armedModifiers + lockedModifiers)
    }

    class Listeners<L> {
        private val listeners = ArrayList<L>()

        fun addListener(listener: L) {
            listeners.add(listener)
        }

        fun removeListener(listener: L) {
            listeners.remove(listener)
        }

        internal fun forEach(action: (L) -> Unit) = listeners.toList().forEach(action)
    }

    val events = Listeners<(Event) -> Unit>()
    val stateChanges = Listeners<(State, State) -> Unit>()

    var state = State()
        private set

    /** Modifiers held while another key went down (a device keyboard's chord): their release ends them. */
    private val chorded = HashSet<Key>()

    fun press(key: Key) {
        if (modifierOf(key.code) == null) chorded += state.pressedKeys
        setState(state.copy(pressedKeys = state.pressedKeys + key))
        events.forEach { it(Event(key, KeyAction.PRESS)) }
    }

    /** The key is held down: its press repeats. */
    fun hold(key: Key) = events.forEach { it(Event(key, KeyAction.HOLD)) }

    fun release(key: Key) {
        val modifier = modifierOf(key.code)
        val released = state.copy(pressedKeys = state.pressedKeys - key)
        val chord = chorded.remove(key)
        setState(
            when {
                modifier == null -> released.copy(armedModifiers = emptySet())
                chord -> released
                modifier in released.lockedModifiers -> released.copy(lockedModifiers = released.lockedModifiers - modifier)
                modifier in released.armedModifiers ->
                    released.copy(armedModifiers = released.armedModifiers - modifier, lockedModifiers = released.lockedModifiers + modifier)
                else -> released.copy(armedModifiers = released.armedModifiers + modifier)
            }
        )
        events.forEach { it(Event(key, KeyAction.RELEASE)) }
    }

    /** Shows the remote keyboard's modifiers as armed and locked keys. */
    fun updateModifiers(change: ModifiersChanged) {
        setState(state.copy(armedModifiers = change.oneShot, lockedModifiers = change.persistent))
    }

    override fun state(): KeyboardState.Snapshot = state

    override fun isArmed(code: Int) = modifierOf(code)?.let { it in state.armedModifiers } ?: false

    override fun isLocked(code: Int) = modifierOf(code)?.let { it in state.lockedModifiers } ?: false

    override fun isActive(code: Int) = Key(code) in state.pressedKeys || isArmed(code) || isLocked(code)

    private fun modifierOf(code: Int) = KeyMapping.ModifierKey.entries.firstOrNull { keyMapping.codeOf(it) == code }

    private fun setState(new: State) {
        val old = state
        state = new
        if (old != new) {
            stateChanges.forEach { it(old, new) }
        }
    }
}
