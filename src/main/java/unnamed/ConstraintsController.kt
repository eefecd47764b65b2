package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The top-level coordinator, governed by a list of modular constraint controllers.
 */
class ConstraintsController(
    private val controllers: List<ConstraintController>
) {
    constructor(trackers: TrackerList) : this(ControllerFactory.createControllers(trackers))

    /**
     * Combines the states of every controller that applies to [spec]: the
     * first state other than [ConstraintState.Unknown] is emitted, or
     * [ConstraintState.Unknown] when there is none.
     */
    fun track(spec: TaskSpec): Flow<ConstraintState> {
        // Controllers that do not match the spec are never subscribed.
        val subscribedToEvents: List<ConstraintController> =
            controllers.filter { controller -> controller.matches(spec) }
        val flows = subscribedToEvents.map { controller ->
            controller.track(spec.constraints)
        }

        // Earlier controllers take precedence: states Unknown, X, Y give X. combine waits for
        // every flow to emit once.
        return as2.j(
            combine(flows) { states ->
                states.firstOrNull { it != ConstraintState.Unknown } ?: ConstraintState.Unknown
            }
        )
    }
}
