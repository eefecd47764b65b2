package unnamed

/**
 * Modifier node that writes its weight and fill flag into the parent data.
 */
private class LayoutWeightModifier(
    weight: Float,
    fill: Boolean,
) : ModifierCompanion.ModifierNode(), ParentDataModifier {

    var weight = weight

    var fill = fill

    override fun Density.modifyParentData(parentData: Any?): LayoutWeightImpl {
        // An existing LayoutWeightImpl is reused, otherwise a new one is created; this node's
        // weight and fill overwrite its values.
        return ((parentData as? LayoutWeightImpl)
            ?: LayoutWeightImpl()).also {
            it.weight = weight
            it.fill = fill
        }
    }
}
