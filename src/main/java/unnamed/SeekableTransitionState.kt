/*
 * Holds a transition's current state in mutableState and seeks the attached transition to a play
 * time derived from progressAnimation. attachTransition expects one Transition at a time, and
 * detachTransition clears both the link and the observer registration.
 */
package unnamed

import kotlin.math.roundToLong

class SeekableTransitionState<S> : TransitionState<S>() {
    private lateinit var mutableState: MutableValue<S>
    private lateinit var frameCallback: () -> Unit
    private lateinit var progressAnimation: FloatState
    private var lastTime = 0L
    private var transition: Transition<S>? = null

    override fun getCurrentState(): S {
        return mutableState.value
    }

    override fun setCurrentState(state: S) {
        mutableState.value = state
    }

    public override fun attachTransition(transition2: Transition<S>) {
        val transition: Transition<S>? = transition
        // A different Transition is reported through reportError, and the new one is still stored
        // afterwards.
        if (transition != null && transition2 != transition) {
            reportError(
                "An instance of SeekableTransitionState has been used in " +
                        "different Transitions. Previous instance: " + this.transition +
                        ", new instance: " + transition2
            )
        }
        this.transition = transition2
    }

    public override fun detachTransition() {
        transition = null
        transitionStateObserver().clear(this)
    }

    val progress: Float
        get() = progressAnimation.floatValue()

    fun registerFrameCallback() {
        transitionStateObserver().observe(this, stateChangedCallback(), frameCallback)
    }

    /**
     * Compares lastTime before and after registering, and seeks only when it changed to a nonzero
     * value.
     */
    fun onFrameUpdate() {
        val lastClockTime = lastTime
        registerFrameCallback()
        val clockTime = lastTime
        if (lastClockTime != clockTime) {
            if (clockTime != 0L) seekTransition()
        }
    }

    private fun seekTransition() {
        val transition = transition
        if (transition == null) return
        val duration = transition.totalDuration()
        val fraction = progress.toDouble()
        // The play time is progress times the total duration, rounded, so progress 0.25 with a
        // duration of 400 gives 100.
        transition.setPlayTime((fraction * duration).roundToLong())
    }

    companion object {
        val StartFraction: Fraction = Fraction(0f)
        val EndFraction: Fraction = Fraction(1f)
    }
}
