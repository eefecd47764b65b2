package unnamed

/** Holds a state value and tells its listeners (old state, new state) when a change gives a new one. */
open class StateHolder<S>(initialState: S) {
    val stateListeners = ArrayList<(S?, S?) -> Unit>()

    var state: S = initialState
        private set

    protected fun updateState(change: S.() -> S) {
        val old = state
        state = old.change()
        if (state != old) {
            stateListeners.toList().forEach { it(old, state) }
        }
    }
}
