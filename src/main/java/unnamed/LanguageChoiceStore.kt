/*
 * Keeps the selected language and the set of offered languages together as one State inside a
 * StateHolder. setLanguage changes only the language, through updateState.
 */
package unnamed

class LanguageChoiceStore(
    initialLanguage: Language = Language.Defaults.currentDefault(),
    initialChoices: Set<Language> = Language.Defaults.all(),
    private val keepCorrect: Boolean = true
) : StateHolder<LanguageChoiceStore.State>(State(initialLanguage, initialChoices)) {
    /**
     * Replaced with a modified copy on each change instead of being mutated.
     */
    data class State(
        val language: Language,
        val choices: Set<Language>
    )

    fun setLanguage(language: Language) {
        updateState {
            withLanguage(language, this)
        }
    }

    private fun withLanguage(language: Language, state: State) =
        state.copy(language = language)
}
