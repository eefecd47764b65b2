package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout/fragment_create_otp_account_dialog (CreateOtpAccountDialogFragment). */
class FragmentCreateOtpAccountDialogBinding private constructor(val root: LinearLayout) {
    val viewDialogUsernameLayout: TextView = root.requireViewById(R.id.view_dialog_username_container)
    val viewDialogUsername: EditText = root.requireViewById(R.id.view_dialog_username)
    val viewDialogFullNameLayout: TextView = root.requireViewById(R.id.view_dialog_fullname_container)
    val viewDialogFullName: EditText = root.requireViewById(R.id.view_dialog_fullname)
    val viewDialogMobileNoLayout: TextView = root.requireViewById(R.id.view_dialog_mobile_no_container)
    val viewDialogMobileNo: EditText = root.requireViewById(R.id.view_dialog_mobile_no)
    val viewDialogEmailLayout: TextView = root.requireViewById(R.id.view_dialog_email_container)
    val viewDialogEmail: EditText = root.requireViewById(R.id.view_dialog_email)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCreateOtpAccountDialogBinding(inflater.inflate(R.layout.fragment_create_otp_account_dialog, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
