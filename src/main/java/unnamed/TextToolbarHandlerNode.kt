/*
 * Registers itself with the requester holder while attached and reports content bounds. Its show
 * method launches a coroutine that shows the toolbar obtained through ToolbarRequesterLocal.
 * resolveBounds caches the last non-null bounds and returns them when the node is detached or the
 * callback gives null. show starts a job only when none is active; that job runs onShow and then
 * the toolbar's show, and it runs onHide in finally, so cancelling the job through
 * cancelPendingShow still runs onHide.
 */
package unnamed

class TextToolbarHandlerNode(
    var requester: ToolbarRequesterHolder,
    var onShow: (suspend () -> Unit)?,
    var onHide: (suspend () -> Unit)?,
    var computeContentBounds: (ItemLocal) -> Rect2?,
) : DelegatingNode(), LayoutAwareNode, PositionResolver {
    private var job: Job? = null
    private val toolbar by derivedStateOf {
        if (isAttached) ToolbarSnapshots.create(this) else ItemSnapshot.empty()
    }
    private var lastBounds: Rect2 = Rect2.EMPTY

    override fun resolvePosition(destinationCoordinates: ItemLocal): Long =
        resolveBounds(destinationCoordinates).topLeft

    override fun resolveBounds(destinationCoordinates: ItemLocal): Rect2 {
        if (!isAttached) return lastBounds
        val bounds = computeContentBounds(destinationCoordinates) ?: return lastBounds
        lastBounds = bounds
        return bounds
    }

    override val layoutInfo: ItemSnapshot
        get() = toolbar

    override fun onAttach() {
        super.onAttach()
        requester.setToolbarRequester(this)
    }

    override fun onDetach() {
        requester.setToolbarRequester(null)
        super.onDetach()
    }

    fun show() {
        if (isAttached && (job == null || job?.isActive != true)) {
            val currentToolbar = currentValueOf(ToolbarRequesterLocal)
            if (currentToolbar != null) {
                job =
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        try {
                            onShow?.invoke()
                            currentToolbar.show(this@TextToolbarHandlerNode)
                        } finally {
                            onHide?.invoke()
                        }
                    }
            }
        }
    }

    fun cancelPendingShow() {
        job?.cancel()
        job = null
    }
}
