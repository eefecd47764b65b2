/*
 * Looks for a node whose flags mark a match, returning false to the traversal once one is found,
 * and wraps a connection with its dispatcher as a DispatchingNode.
 */
package unnamed

private fun <T : Node> T.findFirstMatch(): T? {
    var match: T? = null
    NodeTraversal.traverse(this) {
        if (it.nodeFlags.isMatch) {
            match = it
            false
        } else {
            true
        }
    }
    return match
}

internal fun createConnectionNode(connection: Connection, dispatcher: ConnectionDispatcher): DispatchingNode =
    ConnectionNode(connection, dispatcher)
