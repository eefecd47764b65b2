package unnamed

@kotlin.jvm.JvmInline
value class FontSynthesis private constructor(private val packedValue: Int) {

    /**
     * Whether the weight bit is set
     */
    val isWeightOn: Boolean
        get() = (packedValue and 1) != 0

    /**
     * Whether the style bit is set
     */
    val isStyleOn: Boolean
        get() = (packedValue and 2) != 0

    override fun toString(): String {
        // Only the four named values print a name. Any other packed value, such as 3, prints
        // Invalid.
        return when (this) {
            None -> "None"
            Weight -> "Weight"
            Style -> "Style"
            All -> "All"
            else -> "Invalid"
        }
    }

    companion object {
        /**
         * Font synthesis where none of the properties should apply
         */
        val None = FontSynthesis(0)

        /**
         * Synthesize the weight of the font
         */
        val Weight = FontSynthesis(1 shl 0)

        /**
         * Synthesize the style of the font
         */
        val Style = FontSynthesis(1 shl 1)

        /**
         * Synthesize all properties
         */
        val All = FontSynthesis(0xFFFF)
    }
}
