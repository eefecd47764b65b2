package unnamed

import kotlin.jvm.JvmInline

/**
 * Vertical shift of a text run relative to the baseline, stored as a
 * [multiplier].
 */
@JvmInline
value class BaselineShift(val multiplier: Float) {
    /**
     * Multipliers are signed; Half and NegativeHalf differ only in sign.
     */
    companion object {
        val Zero: BaselineShift = BaselineShift(0f)

        val Half: BaselineShift = BaselineShift(0.5f)

        val NegativeHalf: BaselineShift = BaselineShift(-0.5f)
    }
}
