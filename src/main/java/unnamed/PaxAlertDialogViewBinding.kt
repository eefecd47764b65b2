package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** The views of layout/pax_alert_dialog_view: the message of a PaxDialog. */
class PaxAlertDialogViewBinding private constructor(val root: FrameLayout) {
    val message: TextView = root.requireViewById(R.id.message)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PaxAlertDialogViewBinding(inflater.inflate(R.layout.pax_alert_dialog_view, parent, false) as FrameLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
