package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout/activate_token_dialog_view (ActivateTokenDialog). */
class ActivateTokenDialogViewBinding private constructor(val root: LinearLayout) {
    val viewDialogActivationCodeContainer: TextView = root.requireViewById(R.id.view_dialog_activation_code_container)
    val viewDialogActivationCode: EditText = root.requireViewById(R.id.view_dialog_activation_code)
    val viewDialogSendTokenViaEmail: View = root.requireViewById(R.id.view_dialog_send_token_via_email)
    val viewDialogSendTokenViaSms: View = root.requireViewById(R.id.view_dialog_send_token_via_sms)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ActivateTokenDialogViewBinding(inflater.inflate(R.layout.activate_token_dialog_view, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
