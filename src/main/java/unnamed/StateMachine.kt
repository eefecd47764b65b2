package unnamed

/**
 * Holds a state that changes only through [updateState]. A change that [isTransitionValid] accepts
 * runs [onTransitionBegin], takes the new state, runs [onTransitionEnd] and then tells the state
 * flow's listeners (old state, new state).
 */
abstract class StateMachine<S>(initialState: S) {
    var state: S = initialState
        private set

    private val stateFlow = StateFlow<S>()

    fun getStateFlow(): StateFlow<S> = stateFlow

    fun updateState(transition: S.() -> S) {
        val oldState = state
        val newState = oldState.transition()
        if (newState == oldState || !isTransitionValid(oldState, newState)) return
        onTransitionBegin(oldState, newState)
        state = newState
        onTransitionEnd(oldState, newState)
        stateFlow.notify(oldState, newState)
    }

    protected open fun isTransitionValid(oldState: S, newState: S): Boolean = true

    protected open fun onTransitionBegin(oldState: S, newState: S) = Unit

    protected open fun onTransitionEnd(oldState: S, newState: S) = Unit

    class StateFlow<S> {
        private val listeners = ArrayList<TriFunction<S, S, Unit>>()

        fun addListener(listener: TriFunction<S, S, Unit>) {
            listeners.add(listener)
        }

        fun removeListener(listener: TriFunction<S, S, Unit>) {
            listeners.remove(listener)
        }

        internal fun notify(oldState: S, newState: S) = listeners.toList().forEach { it.invoke(oldState, newState) }
    }
}
