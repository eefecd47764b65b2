/*
 * Binds a four-digit PIN layout to a PinKeyboardModel. bindViews looks up the views and routes
 * every key click to the model. refresh then redraws the title, the dots and the visibility of the
 * fingerprint and done views from the model's state.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

class PinPadView(
    private val model: PinKeyboardModel,
    lifecycleOwner: LifecycleOwner,
) : ModelBinder(model, lifecycleOwner) {

    private var titleView: TextView? = null
    private var fingerprintView: View? = null
    private var doneView: View? = null

    private val pinDots: MutableList<TextView> = mutableListOf()

    /**
     * Before bindViews runs, the view fields are null and the dot list is empty, so this does
     * nothing.
     */
    override fun refresh() {
        titleView?.setText(model.title)

        pinDots.forEachIndexed { index, view1 ->
            view1.text = dotFor(index + 1)
        }

        fingerprintView?.visibility = model.revealed.toVisibilityOrGone()
        doneView?.visibility = model.enabled.toVisibilityOrGone()
    }

    /**
     * Every id is looked up with !!, so a layout missing any key or dot view throws here.
     */
    fun bindViews(view: View?) {
        if (view == null) {
            return
        }
        titleView = view.findViewById(R.id.view_title)

        val valueViews = sequenceOf(
            R.id.view_value1,
            R.id.view_value2,
            R.id.view_value3,
            R.id.view_value4
        ).map { id -> view.findViewById<TextView>(id)!! }
        // Clearing first means a repeated bind does not duplicate the dots.
        pinDots.clear()
        pinDots.addAll(valueViews)

        // The fingerprint and done views also get click listeners here, besides being kept for
        // visibility.
        sequenceOf(
            R.id.view_key1,
            R.id.view_key2,
            R.id.view_key3,
            R.id.view_key4,
            R.id.view_key5,
            R.id.view_key6,
            R.id.view_key7,
            R.id.view_key8,
            R.id.view_key9,
            R.id.view_key0,
            R.id.view_del,
            R.id.view_fingerprint,
            R.id.view_done
        ).map { id -> view.findViewById<View>(id)!! }
            .forEach { view1 -> view1.setOnClickListener { model.onKeyPress(view1) } }

        fingerprintView = view.findViewById(R.id.view_fingerprint)
        doneView = view.findViewById(R.id.view_done)
    }

    /**
     * Example: with a pin of length 2, dots 1 and 2 show "*" and dots 3 and 4 are blank.
     */
    private fun dotFor(index: Int) = if (model.pin.length >= index) "*" else ""
}
