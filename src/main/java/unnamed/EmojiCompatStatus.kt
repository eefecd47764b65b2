package unnamed

import androidx.emoji2.text.EmojiCompat

class EmojiCompatStatus : FeatureGate {
    /**
     * Computed at construction only if EmojiCompat is already configured. Otherwise getLoadedState
     * tries again later.
     */
    private var loadedState: State<Boolean>? =
        if (EmojiCompat.isConfigured()) loadEmojiState() else null

    fun loadEmojiState(): State<Boolean> {
        val config = EmojiCompat.get()
        // When loading has already succeeded, a constant is returned and no callback is
        // registered.
        if (config.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return ConstantBooleanState(true)
        }
        val loaded = mutableValueOf(false)
        val callback = EmojiCompatInitCallback(loaded, this)
        config.registerInitCallback(callback)
        return loaded
    }

    override fun getLoadedState(): State<Boolean> {
        val state = loadedState
        if (state != null) return state
        return if (EmojiCompat.isConfigured()) {
            loadEmojiState().also { loadedState = it }
        } else {
            // The fallback is not cached, so a later call can still pick up EmojiCompat once it is
            // configured.
            fallbackState()
        }
    }

    private class EmojiCompatInitCallback(
        private val loaded: MutableValue<Boolean>,
        private val status: EmojiCompatStatus
    ) : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            loaded.value = true
            status.loadedState = ConstantBooleanState(true)
        }

        override fun onFailed(throwable: Throwable?) {
            // On failure, loaded stays false and later calls get the fallback state.
            status.loadedState = fallbackState()
        }
    }
}
