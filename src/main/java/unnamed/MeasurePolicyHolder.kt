/*
 * Passes a measure policy down to the parent as parent data.
 */
package unnamed

internal class MeasurePolicyHolder(val measurePolicy: MeasurePolicy) : ParentDataModifier {

    override fun Density.modifyParentData(
        parentData: Any?,
    ): MeasurePolicyHolder = this@MeasurePolicyHolder
}
