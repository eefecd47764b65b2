package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.access.R

/**
 * The page shown while there are no servers: how to add one, with an arrow pointing at the add
 * server button of the app bar.
 */
class WelcomeInstructionsFragment : BaseFragment() {

    /** The pager: where the add server button is. */
    interface StateCallbacks {
        val connectingView: View?
    }

    companion object {
        fun newInstance() = WelcomeInstructionsFragment()
    }

    private var stateCallbacks: StateCallbacks? = null

    fun setStateCallbacks(callbacks: StateCallbacks) {
        stateCallbacks = callbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_welcome_instructions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findRequiredView(R.id.view_welcome_add_connection_manually).setOnClickListener {
            stateCallbacks?.connectingView?.performClick()
        }
        // The app bar's button exists once the menu is laid out.
        view.post { pointArrow(view) }
    }

    /** Puts the arrow under the add server button; with no button the arrow is hidden. */
    private fun pointArrow(view: View) {
        val arrow = view.findViewById<View>(R.id.view_welcome_arrow)!!
        val button = stateCallbacks?.connectingView
        if (button == null || !button.isShown) {
            arrow.visibility = View.INVISIBLE
            return
        }
        val buttonLocation = IntArray(2).also { button.getLocationInWindow(it) }
        val parentLocation = IntArray(2).also { (arrow.parent as View).getLocationInWindow(it) }
        arrow.x = (buttonLocation[0] - parentLocation[0] + (button.width - arrow.width) / 2).toFloat()
        arrow.visibility = View.VISIBLE
    }
}
