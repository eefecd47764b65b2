/*
 * Shared Dp tween specs, plus an Animatable extension that animates to a target using a spec
 * resolved from the destination, or else from the origin, and jumps when neither target is given.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

val defaultSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = Easings.defaultEasing(),
)

val slowSpec = TweenSpec<Dp>(
    durationMillis = 150,
    easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f),
)

val standardSpec = TweenSpec<Dp>(
    durationMillis = 120,
    easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f),
)

suspend fun Animatable<Dp, *>.animateToTarget(
    target: Dp,
    from: AnimationTarget?,
    to: AnimationTarget?,
) {
    val spec = when {
        to != null -> AnimationSpecResolver.resolveTo(to)
        from != null -> AnimationSpecResolver.resolveFrom(from)
        else -> null
    }

    // With no spec, the value jumps straight to the target without animating.
    when (spec) {
        null -> snapTo(target)
        else -> animateTo(target, spec)
    }
}
