package unnamed

class InteractionStateTracker(
    private val interactionSource: InteractionSource
) {
    /**
     * One bit per kind of interaction, so several can be set together.
     */
    private val pressFlag: Int = 1 shl 0
    private val focusFlag: Int = 1 shl 1
    private val hoverFlag: Int = 1 shl 2
    private val interactionState: IntValueHolder = mutableIntValueOf(0)

    private class InteractionCollector(
        private val interactions: ObjectList<Interaction>,
        private val tracker: InteractionStateTracker
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            // Start events are added and end events remove their matching start, so the list holds
            // only interactions still in progress.
            when (value) {
                is FocusGained, is PressStarted, is HoverInteraction.Enter -> interactions.add(value)
                is FocusLost -> interactions.remove(value.gained)
                is PressEnded -> interactions.remove(value.started)
                is HoverInteraction.Exit -> interactions.remove(value.enter)
                is HoverInteraction.Cancel -> interactions.remove(value.enter)
            }
            // Rebuilt from the whole list on every event. For example, press plus hover gives 1 or
            // 4 = 5.
            var newInteractions = 0
            for (i in 0 until interactions.size) {
                when (interactions[i]) {
                    is FocusGained -> newInteractions = newInteractions or tracker.focusFlag
                    is PressStarted -> newInteractions = newInteractions or tracker.pressFlag
                    is HoverInteraction.Enter -> newInteractions = newInteractions or tracker.hoverFlag
                }
            }
            tracker.interactionState.applyValue(newInteractions)
        }
    }

    /**
     * Suspends for as long as the flow is collected. Each call tracks its own list.
     */
    suspend fun collectInteractions() {
        val currentInteractions = ObjectList<Interaction>()
        val collector = InteractionCollector(
            interactions = currentInteractions,
            tracker = this@InteractionStateTracker
        )
        interactionSource.interactions.collect(collector)
    }

    fun isPressed(): Boolean = (interactionState.currentValue and pressFlag) != 0
    fun isFocused(): Boolean = (interactionState.currentValue and focusFlag) != 0
    fun isHovered(): Boolean = (interactionState.currentValue and hoverFlag) != 0
}
