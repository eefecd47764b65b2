package unnamed

@ComposeStability
class TrackingOptions(
    var sessions: Boolean = true,
    var appLifecycles: Boolean = false,
    var deepLinks: Boolean = false,
    var screenViews: Boolean = false,
)  {

    private val listeners = mutableListOf<(TrackingOptions) -> Unit>()

    /**
     * Takes the primary defaults, so only sessions starts enabled.
     */
    constructor(listener: (TrackingOptions) -> Unit) : this() {
        listeners.add(listener)
    }

    /**
     * Returns a set of features that are enabled in the current configuration.
     *
     * @return A set of [Feature] that are enabled.
     */
    fun getEnabledFeatures(): Set<Feature> {
        // The set keeps insertion order, so it iterates in the order of the checks below. With
        // every flag off it is empty.
        return mutableSetOf<Feature>().apply {
            if (sessions) add(Feature.SESSIONS)
            if (appLifecycles) add(Feature.APP_LIFECYCLES)
            if (deepLinks) add(Feature.DEEP_LINKS)
            if (screenViews) add(Feature.SCREEN_VIEWS)
        }
    }

    companion object {
        val ALL = TrackingOptions(true, true, true, true)
        val NONE = TrackingOptions(false, false, false, false)
    }
}
