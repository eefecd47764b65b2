/*
 * Picks the scroll container to offer for Android scroll capture and reports whether a capture
 * session is running. collectScrollTargets gathers scrollable semantics nodes, chooses one, wraps
 * it in a ScrollCaptureSession and hands the platform one ScrollCaptureTarget. The session
 * receives this object as its ActiveStateListener, so activate and deactivate flip activeState
 * while capture runs.
 */
package unnamed

import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.roundToIntRect
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScrollCaptureCallback2 : ScrollCaptureSession.ActiveStateListener {

    /**
     * Held as Compose state so that readers of isActive inside composition or snapshot observers
     * see session start and end.
     */
    private val activeState = mutableStateOf(false)

    override fun activate() {
        setActive(true)
    }

    override fun deactivate() {
        setActive(false)
    }

    fun isActive(): Boolean {
        return activeState.value
    }

    fun collectScrollTargets(
        view: View,
        semanticsOwner: SemanticsOwner,
        coroutineContext: CoroutineContext,
        targets: Consumer<ScrollCaptureTarget>
    ) {
        val candidates: MutableVector<ScrollTarget> = mutableVectorOf()
        collectScrollNodes(
            node = semanticsOwner.rootSemanticsNode,
            targetSink = candidates::add
        )
        // Ordered by depth, then by viewport height; the last candidate is the one used.
        candidates.sortWith(
            compareBy<ScrollTarget>({ it.depth }, { it.bounds.height })
        )
        // Example: candidates at depth 2 with height 400 and depth 3 with height 100 sort with the
        // depth-3 node last, so it wins; at equal depth the taller viewport wins. With no
        // candidates nothing is passed to targets.
        val topCandidate = candidates.lastOrNull() ?: return

        // The session's coroutine scope is built from the caller's context, and this object is
        // passed in so the session can report its active state back.
        val session = ScrollCaptureSession(
            topCandidate.node,
            topCandidate.bounds,
            CoroutineScope(coroutineContext),
            this,
            view
        )

        val boundsInWindow = topCandidate.coordinates
            .boundsInWindow()
        // The viewport size of the capture target.
        val maxSize = topCandidate.bounds.size

        // The rounded window bounds supply both the rect and the top-left point passed to the
        // target; scrollBounds then takes the node's own bounds.
        targets.accept(
            createScrollCaptureTarget(
                view,
                boundsInWindow.roundToIntRect().toAndroidRect(),
                Point(boundsInWindow.roundToIntRect().left, boundsInWindow.roundToIntRect().top),
                session.asScrollCaptureCallback()
            ).apply {
                scrollBounds = topCandidate.bounds.toAndroidRect()
            }
        )
    }

    fun setActive(active: Boolean) {
        activeState.value = active
    }
}
