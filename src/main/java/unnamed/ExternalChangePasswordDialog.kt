package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.ComplexityRequirements
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.PasswordChecks

/**
 * Asks the user to change the password on the server's web page: "Change" opens the URL in the browser, then the
 * positive listener runs (the session reconnects); a dismiss reaches the dismiss listener. A forced one says the
 * password must be changed. The listeners are not kept across recreation: the screen sets them again.
 */
class ExternalChangePasswordDialog : DialogFragment() {
    private var positiveListener: ((DialogInterface, Int) -> Unit)? = null
    private var dismissListener: ((DialogInterface) -> Unit)? = null

    fun setPositiveListener(listener: (DialogInterface, Int) -> Unit) {
        positiveListener = listener
    }

    fun setDismissListener(listener: (DialogInterface) -> Unit) {
        dismissListener = listener
    }

    fun build(): ExternalChangePasswordDialog = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val url = args.getString(KEY_URL).orEmpty()
        val message = if (args.getBoolean(KEY_FORCED)) R.string.external_change_password_force_message else R.string.external_change_password_message
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_password_title)
            .setMessage(getString(message, url))
            .setPositiveButton(R.string.external_change_password_change_button) { dialog, which ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                positiveListener?.invoke(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    companion object {
        private const val KEY_URL = "ExternalChangePasswordDialog.KEY_URL"
        private const val KEY_FORCED = "ExternalChangePasswordDialog.KEY_FORCED"

        fun newInstance(url: String, forced: Boolean) = ExternalChangePasswordDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putBoolean(KEY_FORCED, forced)
            }
            isCancelable = !forced
        }
    }
}

/** Lists the password requirements the server asks for (its checks), where the password is changed in the session. */
class PasswordInfoDialog : DialogFragment() {
    fun build(): PasswordInfoDialog = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = RasChangePasswordInfo.parseFrom(requireArguments().getByteArray(KEY_INFO))
        val lines = listOfNotNull(
            info.getComplexityMessage(requireContext()).takeIf { info.passwordComplexity != ComplexityRequirements.Trivial },
            getString(R.string.password_requirements_lowercase_characters).takeIf { PasswordChecks.HasLower in info.passwordChecksList },
            getString(R.string.password_requirements_uppercase_characters).takeIf { PasswordChecks.HasUpper in info.passwordChecksList },
            getString(R.string.password_requirements_numerals).takeIf { PasswordChecks.HasDigit in info.passwordChecksList },
            getString(R.string.password_requirements_non_alphabetic_characters).takeIf { PasswordChecks.HasNonAlpha in info.passwordChecksList },
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_password_title)
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val KEY_INFO = "PasswordInfoDialog.KEY_INFO"

        fun newInstance(info: RasChangePasswordInfo) = PasswordInfoDialog().apply {
            arguments = Bundle().apply { putByteArray(KEY_INFO, info.toByteArray()) }
        }
    }
}
