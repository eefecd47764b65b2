/*
 * Receives callbacks when scopes are entered, exited or changed, when instances are added,
 * changed, reset or removed, and for effects.
 */
package unnamed

internal interface ScopeListener {
    fun onInstanceAdded(instance: ScopedInstance)

    fun onScopeEntered(scope: Scope)

    fun onEffect(effect: () -> Unit)

    fun onInstanceChanged(instance: ChangeableInstance)

    fun onScopeExited(scope: Scope)

    fun onInstanceReset(instance: ChangeableInstance)

    fun onInstanceRemoved(instance: ScopedInstance)

    fun onScopeChanged(scope: Scope)
}
