/*
 * Forwards navigation states to the engine's connected observers, passing the result of
 * isRestoring for each forwarded state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(
    private val engine: RemoteDesktopEngine
) : FlowCollector<ContextController.State> {
    suspend fun collectState(state: ContextController.State) {
        // States that pass neither check are dropped, so observers hear nothing for them.
        val connected = isRestoring(state) || isIdleAfterRestoring(state)
        if (connected) {
            engine.connectedObservers.notifyFlagChanged(isRestoring(state))
        }
    }

    override suspend fun emit(value: ContextController.State) {
        collectState(value)
    }
}
