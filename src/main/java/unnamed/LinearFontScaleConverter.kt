/*
 * Converts between sp and dp by scaling linearly with a fixed font scale factor.
 */
package unnamed

data class LinearFontScaleConverter(
    private val fontScale: Float
) : pv2 {

    override fun b(
        sp: Float
    ): Float {
        return sp * fontScale
    }

    override fun a(
        dp: Float
    ): Float {
        return dp / fontScale
    }
}
