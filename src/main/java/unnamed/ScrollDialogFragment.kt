/*
 * Dialog base that puts its content in a scroll view. When insetsEnabled is set, it pads the
 * bottom of the scroll view by however far the view extends below the window's visible display
 * frame. createRootView inflates the layout and stores the scroll view. onStart registers a global
 * layout listener that reruns updatePadding on each layout pass, and onStop removes it.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.seltevio.filemanager.R
import kotlin.properties.Delegates

abstract class ScrollDialogFragment : PaxDialog() {
    /**
     * Assigned in createRootView; reading it before then throws, because of the notNull delegate.
     */
    var scrollView: ScrollView by Delegates.notNull()
    var insetsEnabled = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updatePadding() }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        super.onStop()
        dialog!!.window!!.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun updatePadding() {
        if (insetsEnabled) {
            val r = Rect()
            dialog!!.window!!.decorView.getWindowVisibleDisplayFrame(r)
            val l = IntArray(2)
            scrollView.getLocationOnScreen(l)
            // Example: the view's top is at 400 on screen, its height is 1000 and the visible
            // bottom is 1200, so the padding is 200. A view ending above the frame clamps to 0.
            val padding = Math.max(l[1] + scrollView.height - r.bottom, 0)
            // Padding is set only when it changes, since every layout pass calls this method
            // again.
            if (scrollView.paddingBottom != padding) {
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    scrollView.paddingTop,
                    scrollView.paddingRight,
                    padding
                )
            }
        }
    }

    override fun createRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return (inflater.inflate(R.layout.scrollable_pax_dialog, container, false) as ViewGroup).also {
            scrollView = it.requireViewById(R.id.view_dialog_scroll)
        }
    }
}
