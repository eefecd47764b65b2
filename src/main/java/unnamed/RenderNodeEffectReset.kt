package unnamed

import android.graphics.RenderNode

/**
 * Removes the render effect from a [RenderNode].
 */
object RenderNodeEffectReset {

    fun clearRenderEffect(
        renderNode: RenderNode,
        target: RenderEffectTarget,
    ) {
        // Passing null removes whatever effect the node currently has.
        renderNode.setRenderEffect(null)
    }
}
