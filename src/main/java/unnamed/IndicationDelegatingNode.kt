/*
 * Node that delegates to one indication node and replaces it by undelegating the old node before
 * delegating the new one.
 */
package unnamed

private class IndicationDelegatingNode(
	private var indicationNode: IndicationNode,
) : DelegatingNode() {
	init {
		delegate(indicationNode)
	}

	fun updateIndicationNode(indicationNode: IndicationNode) {
		undelegate(this.indicationNode)
		this.indicationNode = indicationNode
		delegate(indicationNode)
	}
}
