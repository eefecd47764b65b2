/*
 * Keeps one private rh6 built from createDefaultState and returns it through getDefaultState.
 */
package unnamed

private val defaultState: rh6<l48> = m41.j(::createDefaultState)

internal fun createDefaultState() = l48()

internal fun getDefaultState(): rh6<l48> = defaultState
