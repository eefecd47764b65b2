/*
 * Passes each event through per-type plugin mediators in a fixed order: Before, then Enrichment,
 * then Destination. A mediator returning null stops the event, and nothing runs while the
 * configuration opts out. amplitude must be assigned before addPlugin or process, since both read
 * it.
 */
package unnamed

open class PluginTimeline {
    lateinit var amplitude: ConnectionEvent
    private val timelines = hashMapOf(
        ConnectionEventListener.Type.Before to EventMediator(),
        ConnectionEventListener.Type.Enrichment to EventMediator(),
        ConnectionEventListener.Type.Destination to EventMediator(),
        ConnectionEventListener.Type.Utility to EventMediator(),
    )

    fun addPlugin(plugin: ConnectionEventListener) {
        plugin.setup(amplitude);
        timelines[plugin.type]?.add(plugin);
    }

    fun forEachPlugin(closure: ConnectionEventListener.() -> Unit) {
        // HashMap iteration order is unspecified, so the plugin types are visited in no guaranteed
        // order.
        timelines.forEach {
            it.value.applyClosure(closure)
        }
    }

    /**
     * Returns null when the event or the mediator is null, which process treats as a stop.
     */
    fun applyMediator(mediator: EventMediator?, incomingEvent: TrackedEvent?): TrackedEvent? = incomingEvent?.run {
        mediator?.execute(this)
    }

    fun applyMediatorByType(type: ConnectionEventListener.Type, incomingEvent: TrackedEvent?): TrackedEvent? = applyMediator(timelines[type], incomingEvent)

    open fun process(incomingEvent: TrackedEvent) {
        if (amplitude.configuration.optOut) return
        var curEvent: TrackedEvent = incomingEvent
        curEvent = applyMediatorByType(ConnectionEventListener.Type.Before, curEvent) ?: return
        curEvent = applyMediatorByType(ConnectionEventListener.Type.Enrichment, curEvent) ?: return
        curEvent = applyMediatorByType(ConnectionEventListener.Type.Destination, curEvent) ?: return
    }
}
