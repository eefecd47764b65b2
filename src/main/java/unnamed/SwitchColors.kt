/*
 * Holds the eight switch colors, thumb and track, for every combination of the enabled and checked
 * states. createEnterTransition picks the thumb color and createExitTransition the track color for
 * the given state, each wrapped through rememberUpdatedState. equals and hashCode cover all eight
 * colors, so two instances built from the same colors compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable

class SwitchColors(
    checkedThumbEnabled: Color,
    checkedTrackEnabled: Color,
    uncheckedThumbEnabled: Color,
    uncheckedTrackEnabled: Color,
    checkedThumbDisabled: Color,
    checkedTrackDisabled: Color,
    uncheckedThumbDisabled: Color,
    uncheckedTrackDisabled: Color
) : TransitionProvider {

    val checkedThumbEnabled: Color = checkedThumbEnabled
    val checkedTrackEnabled: Color = checkedTrackEnabled
    val uncheckedThumbEnabled: Color = uncheckedThumbEnabled
    val uncheckedTrackEnabled: Color = uncheckedTrackEnabled
    val checkedThumbDisabled: Color = checkedThumbDisabled
    val checkedTrackDisabled: Color = checkedTrackDisabled
    val uncheckedThumbDisabled: Color = uncheckedThumbDisabled
    val uncheckedTrackDisabled: Color = uncheckedTrackDisabled

    @Composable
    override fun createEnterTransition(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        when {
            enabled && checked -> checkedThumbEnabled
            enabled && !checked -> uncheckedThumbEnabled
            !enabled && checked -> checkedThumbDisabled
            else -> uncheckedThumbDisabled
        }
    )

    @Composable
    override fun createExitTransition(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        when {
            enabled && checked -> checkedTrackEnabled
            enabled && !checked -> uncheckedTrackEnabled
            !enabled && checked -> checkedTrackDisabled
            else -> uncheckedTrackDisabled
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as SwitchColors

        if (checkedThumbEnabled != other.checkedThumbEnabled) return false
        if (checkedTrackEnabled != other.checkedTrackEnabled) return false
        if (uncheckedThumbEnabled != other.uncheckedThumbEnabled) return false
        if (uncheckedTrackEnabled != other.uncheckedTrackEnabled) return false
        if (checkedThumbDisabled != other.checkedThumbDisabled) return false
        if (checkedTrackDisabled != other.checkedTrackDisabled) return false
        if (uncheckedThumbDisabled != other.uncheckedThumbDisabled) return false
        if (uncheckedTrackDisabled != other.uncheckedTrackDisabled) return false

        return true
    }

    /**
     * Folds in each color's hash in the same order that equals compares them, multiplying by 31 at
     * each step. Int multiplication wraps on overflow, which only changes the resulting hash
     * value.
     */
    override fun hashCode(): Int {
        var result = checkedThumbEnabled.hashCode()
        result = 31 * result + checkedTrackEnabled.hashCode()
        result = 31 * result + uncheckedThumbEnabled.hashCode()
        result = 31 * result + uncheckedTrackEnabled.hashCode()
        result = 31 * result + checkedThumbDisabled.hashCode()
        result = 31 * result + checkedTrackDisabled.hashCode()
        result = 31 * result + uncheckedThumbDisabled.hashCode()
        result = 31 * result + uncheckedTrackDisabled.hashCode()
        return result
    }
}
