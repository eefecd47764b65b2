/*
 * Draws a tinted circle whose alpha follows the hover, focus and drag interactions still in
 * progress. handleInteraction keeps a list of open interactions and drops each one when its
 * matching end event arrives. The last one added counts as current. When the current one changes,
 * the alpha animates to that interaction's level from rippleAlpha, or back to 0 when none remain.
 * drawRipple paints nothing while the animated alpha is 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateLayer(
    private val bounded: Boolean,
    private val rippleAlpha: () -> RippleAlpha
) {
    private var lastInteraction: Interaction? = null
    private val alphaAnimatable = Animatable(0f)
    private val interactions = mutableListOf<Interaction>()

    fun drawRipple(drawScope: DrawScope, radius: Float, color: Color) {
        val alpha = alphaAnimatable.value
        if (alpha > 0f) {
            val rippleColor = color.copy(alpha = alpha)
            // When bounded, the circle is clipped to the draw area, so a radius larger than the
            // area is cut off.
            if (bounded) {
                with(drawScope) {
                    clipRect {
                        drawCircle(rippleColor, radius)
                    }
                }
            } else {
                drawScope.drawCircle(rippleColor, radius)
            }
        }
    }

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        // For example, hover then focus makes focus current; on unfocus, hover becomes current
        // again and the alpha animates to hoveredAlpha.
        val newInteraction = interactions.lastOrNull()
        if (lastInteraction != newInteraction) {
            if (newInteraction != null) {
                // rippleAlpha is read only when the current interaction changes, so later changes
                // to its levels apply from the next change.
                val rippleAlpha = rippleAlpha()
                val targetAlpha = when (newInteraction) {
                    is HoverInteraction.Enter -> rippleAlpha.hoveredAlpha
                    is FocusInteraction.Focus -> rippleAlpha.focusedAlpha
                    is DragInteraction.Start -> rippleAlpha.draggedAlpha
                    else -> 0f
                }
                val incomingAnimationSpec = incomingAnimationSpecForInteraction(newInteraction)
                // A new animateTo on the same Animatable cancels any animation still running, so
                // quick changes retarget it instead of stacking.
                scope.launch {
                    alphaAnimatable.animateTo(targetAlpha, incomingAnimationSpec)
                }
            } else {
                // The fade-out spec comes from the interaction that just ended, since no current
                // one remains.
                val outgoingAnimationSpec = outgoingAnimationSpecForInteraction(lastInteraction)
                scope.launch {
                    alphaAnimatable.animateTo(0f, outgoingAnimationSpec)
                }
            }
            lastInteraction = newInteraction
        }
    }
}
