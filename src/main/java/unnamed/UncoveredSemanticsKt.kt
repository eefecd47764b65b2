package unnamed

import android.os.Trace

/**
 * Fallback bounds for z() nodes whose bounds miss the covered area and whose parent fails the r()
 * check. They are a 10 by 10 rect at the origin.
 */
@JvmField
val defaultBounds = Rect2(0f, 0f, 10f, 10f)

/**
 * Returns a map of the semantics nodes whose bounds are not completely covered, keyed by node id.
 *
 * @param customRootNodeId the id under which the root node is stored in the map.
 */
fun SemanticsOwner.getUncoveredSemanticsNodes(
    customRootNodeId: Int
): IntObjectMap<SemanticsNodeWrapper> {
    // The section is closed in the finally block, so the early return and any exception still end
    // it.
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val rootSemanticsNode: SemanticsNode = d()

        // Return an empty map unless the root passes both visibility checks.
        if (!rootSemanticsNode.s().h() || !rootSemanticsNode.s().b()) {
            return IntObjectMaps.empty()
        }

        val result: MutableIntObjectMap<SemanticsNodeWrapper> =
            MutableIntObjectMap(48)
        // The walk starts with the root's bounds, as an int rect. Interactive nodes later subtract
        // their bounds from this area.
        val coveredBounds = NodeBoundsSetFactory.create()
        coveredBounds.set(RectConversions.toIntRect(rootSemanticsNode.k()))

        // One scratch set is passed to every recursive call. Each call overwrites its contents, so
        // they only hold until the next call.
        addNodesToMap(
            coveredBounds = coveredBounds,
            rootSemanticsNode = rootSemanticsNode,
            customRootNodeId = customRootNodeId,
            map = result,
            potentialNewNode = rootSemanticsNode,
            relativeRootBounds = NodeBoundsSetFactory.create()
        )
        return result
    } finally {
        Trace.endSection()
    }
}

/**
 * Adds potentialNewNode and its descendants to the map when their bounds meet the area kept in
 * coveredBounds.
 *
 * @param coveredBounds the area that is still open; bounds of interactive nodes are subtracted
 *   from it.
 * @param rootSemanticsNode the root [SemanticsNode] of the traversal.
 * @param customRootNodeId the id under which the root node is stored in the map. Other nodes use
 *   their own ids.
 * @param map the map of node ids to [SemanticsNodeWrapper] that is being filled.
 * @param potentialNewNode the [SemanticsNode] that is being considered for the map.
 * @param relativeRootBounds working bounds that hold the node's bounds and their intersection with
 *   coveredBounds.
 */
fun addNodesToMap(
    coveredBounds: NodeBoundsSet,
    rootSemanticsNode: SemanticsNode,
    customRootNodeId: Int,
    map: MutableIntObjectMap<SemanticsNodeWrapper>,
    potentialNewNode: SemanticsNode,
    relativeRootBounds: NodeBoundsSet,
) {
    val isInvisible =
        !potentialNewNode.s().h() || !potentialNewNode.s().b()

    // The root node is stored under the custom root id.
    val nodeId =
        if (potentialNewNode.q() ==
            rootSemanticsNode.q()
        ) {
            customRootNodeId
        } else {
            potentialNewNode.q()
        }

    // Once the covered bounds are empty, only the root is still considered.
    if (coveredBounds.isEmpty() &&
        potentialNewNode.q() !=
        rootSemanticsNode.q()
    ) {
        return
    }

    // Invisible nodes are skipped unless z() holds.
    if (isInvisible &&
        !potentialNewNode.z()
    ) {
        return
    }

    val potentialNewNodeBounds =
        RectConversions.toIntRect(
            potentialNewNode.x()
        )

    // This overwrites the contents that the caller or an earlier sibling left in the shared
    // scratch set.
    relativeRootBounds.set(potentialNewNodeBounds)
    // Add the node if part of its bounds lies within the covered bounds.
    if (relativeRootBounds.intersect(coveredBounds)) {
        // The node is stored before its children are visited. Its own bounds are not yet
        // subtracted, so they never hide its own descendants.
        map.r(
            nodeId,
            SemanticsNodeWrapper(
                potentialNewNode,
                relativeRootBounds.bounds
            )
        )

        // Loop in reverse so that nodes on top are checked first.
        potentialNewNode.v().let { potentialNewNodeSiblings ->
            for (nodeIndex in potentialNewNodeSiblings.indices.reversed()) {
                // Skip children whose config contains the excluded key.
                val currentPotentialNewSibling = potentialNewNodeSiblings[nodeIndex]
                if (currentPotentialNewSibling.p().e(
                        SemanticsKeys.excludedChildKey()
                    )
                ) {
                    continue
                }

                // Children share coveredBounds. An interactive child visited earlier (a higher
                // index) shrinks the area seen by the lower-index siblings after it.
                addNodesToMap(
                    coveredBounds = coveredBounds,
                    rootSemanticsNode = rootSemanticsNode,
                    customRootNodeId = customRootNodeId,
                    map = map,
                    potentialNewNode = currentPotentialNewSibling,
                    relativeRootBounds = relativeRootBounds
                )
            }
        }

        // Interactive nodes take their bounds out of the covered bounds.
        if (potentialNewNode.isInteractive()) {
            // This runs after the children, so it only affects nodes visited later, such as
            // lower-index siblings of this node and their subtrees.
            coveredBounds.subtract(potentialNewNodeBounds)
        }
    } else {
        // z() nodes that miss the covered area are still stored, using fallback bounds instead of
        // their own.
        if (potentialNewNode.z()) {
            // Use the parent's bounds when its r() check passes, else the default bounds.
            potentialNewNode.t().let { rootSemanticsNodeParent ->
                val rootForTestNodeBounds =
                    if (rootSemanticsNodeParent?.r()?.h() ==
                        true
                    ) {
                        rootSemanticsNodeParent.k()
                    } else {
                        defaultBounds
                    }

                map.r(
                    nodeId,
                    SemanticsNodeWrapper(
                        potentialNewNode,
                        RectConversions.toIntRect(
                            rootForTestNodeBounds
                        )
                    )
                )
            }
        } else if (nodeId == customRootNodeId) {
            // Add the node if it is the root since the caller expects this id.
            map.r(
                customRootNodeId,
                SemanticsNodeWrapper(
                    potentialNewNode,
                    relativeRootBounds.bounds
                )
            )
        }
    }
}

/** Determines if the node is hidden. */
fun SemanticsNode.isHidden(): Boolean {
    // A node counts as hidden if B() holds or its y() config holds either the hidden or the
    // invisible key.
    return B() ||
            y().e(SemanticsKeys.hiddenKey()) ||
            y().e(SemanticsKeys.invisibleKey())
}

/** Returns true for nodes that are not hidden and whose config reports q() or f(). */
fun SemanticsNode.isInteractive(): Boolean {
    val isVisible = !isHidden()
    return isVisible &&
            (y().q() || y().f())
}
