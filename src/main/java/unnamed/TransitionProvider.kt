/*
 * Composable contract yielding optional color states for enter and exit transitions from two
 * flags.
 */
package unnamed

import androidx.compose.runtime.Composable

interface TransitionProvider {
    @Composable
    fun createEnterTransition(animationState: Boolean, isEnabled: Boolean): State<Color2?>?

    @Composable
    fun createExitTransition(animationState: Boolean, isEnabled: Boolean): State<Color2?>?
}
