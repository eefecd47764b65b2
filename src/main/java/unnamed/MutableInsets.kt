/*
 * Insets whose four sides delegate to a replaceable inner IntrinsicSizeModifier held in Compose
 * state, so Compose readers are notified when insets is reassigned.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defaults to zero on every side.
 */
class MutableInsets(initialInsets: IntrinsicSizeModifier = Insets(0, 0, 0, 0)) : IntrinsicSizeModifier
{
    // Compose state lets reads during composition or layout be tracked.
    private val insetsState = mutableStateOf(initialInsets)

    var insets: IntrinsicSizeModifier
        get() = insetsState.value
        set(value)
        {
            insetsState.value = value
        }

    override fun getTop(density: Density): Int = insets.getTop(density)
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insets.getLeft(density, layoutDirection)
    override fun getBottom(density: Density): Int = insets.getBottom(density)
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insets.getRight(density, layoutDirection)
}
