package com.seltevio.pckeyboard.model

import unnamed.Language

/** The PC keyboard's current language among the languages the user chose. */
class PcKeyboardSwitcher(initialState: State) {
    data class State(val currentLanguage: Language, val choices: Set<Language>)

    val stateListeners = ArrayList<(State?, State?) -> Unit>()

    var state: State = initialState
        private set

    fun setLanguage(language: Language) {
        val old = state
        state = old.copy(currentLanguage = language)
        if (state != old) {
            stateListeners.toList().forEach { it(old, state) }
        }
    }
}
