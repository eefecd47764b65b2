package unnamed

/**
 * Packs two Ints into one Long. For example, (3L shl 32) or 5L has height 3 and width 5.
 */
@JvmInline
internal value class PackedSize(val packedValue: Long) {

    /**
     * The [width] component, stored in the low 32 bits.
     */
    val width: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * The [height] component, stored in the high 32 bits.
     */
    val height: Int
        get() = (packedValue shr Int.SIZE_BITS).toInt()

    companion object {
        /**
         * The zero-size constant.
         */
        val ZERO: PackedSize = PackedSize(0L)
    }

    override fun toString(): String =
        "${(packedValue shr Int.SIZE_BITS).toInt()} x ${(packedValue and 0xFFFFFFFFL).toInt()}"
}
