/*
 * Uses an explicit stack of modifier nodes in place of recursion. It skips subtrees whose
 * aggregate kind set lacks the mask bit and expands delegating nodes through a second branch stack
 * that is created only when needed.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

// Depth-first walk below the given node that validates every focus target it reaches.
fun visitChildren(focusNode: FocusNode) {
    // Every kind test below ANDs a node's kindSet or aggregateChildKindSet with this mask.
    val mask: Int = NodeKind.mask(1024)
    // The walk reads node.child, so an unattached node is rejected through throwIllegalState.
    if (!focusNode.node.isAttached) {
        throwIllegalState("visitChildren called on an unattached node")
    }
    val stack = ArrayBuilder<ModifierNode>(arrayOfNulls<ModifierNode>(16), 0)
    val first: ModifierNode? = focusNode.node.child
    // With no direct child, addNodes seeds the stack from the node itself; otherwise the first
    // child alone starts the walk.
    if (first == null) {
        NodeChainUtils.addNodes(stack, focusNode.node, false)
    } else {
        stack.add(first)
    }

    // The stack is LIFO: removeAt(size - 1) pops the node pushed most recently.
    while (stack.size != 0) {
        var child: ModifierNode? = stack.removeAt(stack.size - 1)
        // Nothing matching further down this chain: continue with the nodes below it.
        if ((child.aggregateChildKindSet and mask) == 0) {
            NodeChainUtils.addNodes(stack, child, false)
            continue
        }

        // Walks down the child chain to the first node whose own kindSet matches, handles that
        // node, and then leaves the chain through break.
        while (child != null) {
            if ((child.kindSet and mask) != 0) {
                var branch: ArrayBuilder<ModifierNode>? = null
                while (child != null) {
                    if (child is FocusTargetNode) {
                        child.validateFocusTarget()
                    } else if ((child.kindSet and mask) != 0 && child is DelegatingNode) {
                        // A delegating node: walk its delegates, keeping the first match
                        // and pushing any further ones onto the branch stack.
                        var seen = 0
                        var delegate: ModifierNode? = child.delegate
                        while (delegate != null) {
                            if ((delegate.kindSet and mask) != 0) {
                                seen++
                                if (seen == 1) {
                                    child = delegate
                                } else {
                                    if (branch == null) {
                                        branch = ArrayBuilder<ModifierNode>(arrayOfNulls<ModifierNode>(16), 0)
                                    }
                                    // When a second match appears, the first match still held in
                                    // child moves to branch, so both are visited.
                                    if (child != null) {
                                        branch.add(child)
                                        child = null
                                    }
                                    branch.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one match, the loop runs again on that delegate without
                        // popping branch.
                        if (seen == 1) continue
                    }
                    // popNode receives branch, which is still null unless some delegating node had
                    // two or more matches.
                    child = NodeChainUtils.popNode(branch)
                }
                break
            }
            child = child.child
        }
    }
}
