/*
 * Acts as a destination plugin that owns its own timeline of nested plugins. setup hands the
 * shared amplitude to that timeline, and it must run before setupPlugin, which reads the lateinit
 * amplitude and attaches child plugins. processEvent passes an event through the timeline's Before
 * and then Enrichment plugins, then dispatches the result by event subtype to the handle methods;
 * execute always returns null.
 */
package unnamed

abstract class BaseEventPlugin : EventHandlingPlugin {

    override lateinit var amplitude: ConnectionEvent
    private val destination = ConnectionEventListener.Type.Destination
    private val timeline = PluginTimeline()
    var enabled: Boolean = true

    override fun setup(amplitude: ConnectionEvent) {
        super.setup(amplitude)
        timeline.setAmplitude(amplitude)
    }

    final override fun execute(event: AnalyticsEvent): AnalyticsEvent? = null
    override fun getType(): ConnectionEventListener.Type = destination

    fun setupPlugin(plugin: ConnectionEventListener) {
        plugin.amplitude = amplitude
        timeline.addPlugin(plugin)
    }

    fun processEvent(event: AnalyticsEvent?): AnalyticsEvent? {
        // A disabled plugin drops every event and returns null before any nested plugin runs.
        if (!enabled) return null
        val beforeMediators = timeline.applyMediatorByType(
            ConnectionEventListener.Type.Before,
            event
        )
        val afterMediators = timeline.applyMediatorByType(
            ConnectionEventListener.Type.Enrichment,
            beforeMediators
        )
        return afterMediators?.let {
            when (afterMediators) {
                is IdentifyAnalyticsEvent -> handleIdentify(afterMediators)
                is GroupIdentifyAnalyticsEvent -> handleGroupIdentify(afterMediators)
                is RevenueAnalyticsEvent -> handleRevenue(afterMediators)
                else -> handleEvent(afterMediators)
            }
        }
    }
}
