package unnamed

/** An int holding a set of bit flags. */
@JvmInline
value class BitMask(private val mask: Int) {
    /**
     * The empty companion object gives a receiver for extension members.
     */
    companion object
}
