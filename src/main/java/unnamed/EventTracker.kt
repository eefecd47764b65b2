package unnamed

/** Reports the app's UI events, each with one parameter, to the analytics service. */
interface EventTracker {
    fun trackEvent(name: EventName, param: EventParam, value: String)
}

enum class EventName { DUMBO_MOUSE_BUTTON_PRESSED }

enum class EventParam { BUTTON }
