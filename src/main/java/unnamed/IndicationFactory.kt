package unnamed

/**
 * Builds one IndicationNode for each interaction source.
 */
interface IndicationFactory : IndicationNodeFactory {
    /**
     * Creates a new [IndicationNode] for [interactionSource].
     */
    fun createIndication(interactionSource: InteractionSource): IndicationNode

    override fun hashCode(): Int
}
