package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

/** The views of layout/fragment_force_change_password (ForceChangePasswordDialog). */
class FragmentForceChangePasswordBinding private constructor(val root: View) {
    val viewUsername: TextView = root.requireViewById(R.id.view_username)
    val viewDomain: EditText = root.requireViewById(R.id.view_domain)
    val viewNewPasswordContainer: TextView = root.requireViewById(R.id.view_new_password_container)
    val viewNewPassword: EditText = root.requireViewById(R.id.view_new_password)
    val viewConfirmPasswordContainer: TextView = root.requireViewById(R.id.view_confirm_password_container)
    val viewConfirmPassword: EditText = root.requireViewById(R.id.view_confirm_password)
    val viewRequirements = Requirements(root.requireViewById(R.id.view_password_requirements))

    /** The views of layout/view_password_requirements: the server's password rules and which are met. */
    class Requirements(val root: View) {
        val viewComplexity: TextView = root.requireViewById(R.id.view_complexity)
        val viewUpperCase: CheckBox = root.requireViewById(R.id.view_upper_case)
        val viewLowerCase: CheckBox = root.requireViewById(R.id.view_lower_case)
        val viewDigit: CheckBox = root.requireViewById(R.id.view_numerals)
        val viewNonAlpha: CheckBox = root.requireViewById(R.id.view_non_alpha)
        val viewRequirementsError: TextView = root.requireViewById(R.id.view_requirements_error)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentForceChangePasswordBinding(inflater.inflate(R.layout.fragment_force_change_password, parent, false))
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
