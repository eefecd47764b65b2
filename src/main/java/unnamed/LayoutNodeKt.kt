/*
 * Provides a unit density value and an owner lookup that throws for a detached node.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

val identityFactor = Densities.density(1f)

fun LayoutNode.requireOwner(): Owner =
    this.owner
        ?: Preconditions.throwIllegalState("LayoutNode should be attached to an owner")
