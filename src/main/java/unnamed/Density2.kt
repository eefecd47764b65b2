/*
 * Converts between dp values and sp text units for the current density. When FontScaleStore
 * reports the density as non-linear, its converter is used; otherwise the code uses plain division
 * or multiplication by the density.
 */
package unnamed

interface Density2 {

    val density: Float

    fun toSp(value: Float): TextUnit {
        val downscaleState = FontScaleStore
        val currentDensity = this.density

        val isDown = downscaleState.isNonLinear(currentDensity)
        if (!isDown) {
            // Linear case: 32 at density 2 gives 16.sp.
            return (value / currentDensity).sp
        }

        val downscaledValue = downscaleState.converterFor(currentDensity)
        val scale = if (downscaledValue != null) {
            downscaledValue.convertDpToSp(value)
        } else {
            // With no converter available, the linear formula is the fallback.
            value / currentDensity
        }
        return scale.sp
    }

    fun toPx(value: TextUnit): Dp {
        if (value.unitType != TextUnitType.Sp) {
            Preconditions.fail("Only Sp can convert to Px")
        }

        val downscaleState = FontScaleStore
        val currentDensity = this.density
        val isDown = downscaleState.isNonLinear(currentDensity)
        if (!isDown) {
            // Linear case: 16.sp at density 2 gives Dp(32).
            return Dp(value.value * currentDensity)
        }

        val downscaledValue = downscaleState.converterFor(currentDensity)
        val scale = if (downscaledValue != null) {
            downscaledValue.convertSpToDp(value.value)
        } else {
            value.value * currentDensity
        }
        return Dp(scale)
    }
}
