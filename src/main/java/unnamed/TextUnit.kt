/*
 * Packs a text size's unit type and float value into one Long, decoded on each read.
 */
package unnamed

@Immutable
@JvmInline
value class TextUnit(val packedValue: Long) {

    // The unit type sits in bits 32..39, the float value in the low 32 bits
    val rawType: Long
        get() = packedValue and 0xFF00000000L

    /**
     * The shifted type bits index a three-entry table: 0 gives Unspecified, 1 gives Sp and 2 gives
     * Em; for example rawType 0x100000000 shifts to 1 and reads as Sp.
     */
    val type: TextUnitType
        get() = TextUnitTypes[(rawType ushr 32).toInt()]

    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String {
        val type = type
        return if (type == TextUnitType.Unspecified) {
            "Unspecified"
        } else if (type == TextUnitType.Sp) {
            "$value.sp"
        } else if (type == TextUnitType.Em) {
            "$value.em"
        } else {
            "Invalid"
        }
    }

    companion object {
        private val TextUnitTypes = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        val Unspecified: TextUnit = pack(0L, Float.NaN)
    }
}
