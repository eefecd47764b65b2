/*
 * Interaction provider contract with a synchronous per-interaction filter and a suspending handler
 * for the interactions it accepts.
 */
package unnamed

abstract interface InteractionHandler : InteractionProvider {
    abstract fun shouldHandle(interaction: UserInteraction): Boolean
    abstract suspend fun handleInteraction(interaction: UserInteraction)
}
