package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.ComplexityRequirements
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.PasswordChecks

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
