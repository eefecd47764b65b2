package unnamed

/** The subscribers of one screen's events. */
class EventBus {
    private val subscribers = LinkedHashSet<Any>()

    @Synchronized
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
