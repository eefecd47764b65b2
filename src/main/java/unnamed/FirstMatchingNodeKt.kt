package unnamed

fun findFirstMatchingNode(holder: NodeHolder): NodeModifier.Node? = holder.firstMatchingNode()

// Returns the first child node of kind 4, unless a node of kind 2 comes before it.
fun NodeHolder.firstMatchingNode(): NodeModifier.Node? {
    val targetMask = nodeKindMask(4)
    val stopMask = nodeKindMask(2)
    val first = node.child ?: return null
    // If the first child's aggregate mask lacks the target bit, the walk is skipped.
    if ((first.aggregateKindMask and targetMask) == 0) return null
    var current: NodeModifier.Node? = first
    while (current != null) {
        // The stop check runs first, so a node carrying both kinds returns null.
        if ((current.kindMask and stopMask) != 0) return null
        if ((current.kindMask and targetMask) != 0) return current
        current = current.child
    }
    return null
}
