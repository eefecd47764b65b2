package unnamed

import java.util.WeakHashMap

/**
 * One [EventBus] per owner: the objects that live as long as the owner subscribe to its bus.
 */
class EventBusRegistry private constructor(val bus: EventBus) {
    companion object {
        private val registries = WeakHashMap<Any, EventBusRegistry>()

        @Synchronized
        fun forOwner(owner: Any): EventBusRegistry =
            registries.getOrPut(owner) { EventBusRegistry(EventBus()) }
    }
}
