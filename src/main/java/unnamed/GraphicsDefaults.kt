/*
 * Holds default graphics values and small helpers that compare colors by red, green and blue, test
 * a color filter's blend mode, and force a color to full opacity.
 */
package unnamed

object GraphicsDefaults {
    val emptyList: List<mt5> = emptyList()
    val tileMode = TileModes.Companion.getDefault()
    val blendMode = qj8.a.b()
    val defaultBlend = androidx.compose.ui.graphics.c.b.z()
    val defaultColor = Color2.DefaultValues.getDefault()
    val defaultFilterQuality = FilterQualities.Companion.getDefault()

    /**
     * Alpha is ignored, so two colors differing only in opacity compare equal.
     */
    fun colorsEqual(color1: Long, color2: Long): Boolean {
        return Color2.red(color1) == Color2.red(color2) &&
                Color2.green(color1) == Color2.green(color2) &&
                Color2.blue(color1) == Color2.blue(color2)
    }

    /**
     * True for null, or for a ModeColorFilter whose mode matches either of two modes; any other
     * filter gives false.
     */
    fun isClearOrNull(blendMode: androidx.compose.ui.graphics.d?): Boolean {
        return if (blendMode is ModeColorFilter) {
            androidx.compose.ui.graphics.c.G(blendMode.getMode(), androidx.compose.ui.graphics.c.b.z()) ||
            androidx.compose.ui.graphics.c.G(blendMode.getMode(), androidx.compose.ui.graphics.c.b.B())
        } else {
            blendMode == null
        }
    }

    fun withFullAlpha(color: Long): Long {
        // Colors already at alpha 1.0 are returned as they are, without a copy.
        return if (Color2.alpha(color) == 1.0f) {
            color
        } else {
            // Mask 14 keeps the red, green and blue channels and replaces only alpha
            Color2.copy(color, 1.0f, 0.0f, 0.0f, 0.0f, 14, null)
        }
    }
}
