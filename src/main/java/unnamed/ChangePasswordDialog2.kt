/*
 * Shows a dialog whose neutral button opens the password-change address through the view model.
 * Its done button stays disabled until the neutral button has been pressed once. The address and
 * the forced flag travel in the fragment arguments that newInstance sets, and are read lazily. The
 * done-button flag is saved with the instance state, restored in onCreate and applied to the
 * button in onStart. The interface lets callers attach listeners and get the fragment back through
 * build.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The dialog that sends the user to the server's password change page (ChangePasswordDialog2): the
 * user-message handler and the session screen set its listeners. (Not the user's own password change
 * of ChangePasswordDialog.kt, which takes the same name.)
 */
interface ChangePasswordDialog : TextInputBase {
    fun setOnPositiveClickListener(listener: DialogInterface.OnClickListener)

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener)

    fun setPositiveListener(listener: DialogInterface.OnClickListener)

    fun setDismissListener(listener: DialogInterface.OnDismissListener)

    /**
     * The cast succeeds only when the implementing object is a DialogFragment; otherwise it throws
     * ClassCastException.
     */
    fun build(): DialogFragment = this as DialogFragment
}

class ChangePasswordDialog2 : PaxDialog(), ChangePasswordDialog {

    companion object {
        /**
         * Fragment arguments are kept when the fragment is recreated, so the address and the flag
         * are still there after a restore.
         */
        fun newInstance(url: String, isForcedByServer: Boolean): ChangePasswordDialog2 {
            return ChangePasswordDialog2().apply {
                val args = Bundle()
                args.putString("ChangePasswordDialog.KEY_URL", url)
                args.putBoolean("ChangePasswordDialog.KEY_IS_FORCED_BY_SERVER", isForcedByServer)
                arguments = args
            }
        }
    }

    private var binding by viewBinding<PaxAlertDialogViewBinding>()

    private val viewModel by lazy {
        AppComponentHolder.from(this).changePasswordViewModel()
    }

    val forcedByServer by lazy {
        requireArguments().getBoolean("ChangePasswordDialog.KEY_IS_FORCED_BY_SERVER")
    }
    val url: Uri by lazy {
        // Throws when the arguments hold no address, so instances must come from newInstance.
        Uri.parse(requireArguments().getString("ChangePasswordDialog.KEY_URL")!!)
    }

    /**
     * False until the neutral button is pressed. It is kept across recreation through the saved
     * instance state.
     */
    private var isDoneButtonEnabled = false


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaxAlertDialogViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e("ChangePasswordDialog", "onCreate")
        super.onCreate(savedInstanceState)
        // A fresh start has no saved state, so the done button stays disabled.
        isDoneButtonEnabled =
            savedInstanceState?.getBoolean("ChangePasswordDialog.KEY_IS_DONE_BUTTON_ENABLED", false)
                ?: false
        title = getString(R.string.change_password_title)
        positiveText = getString(R.string.dialog_done)
        positiveVisible = true
        neutralText = getString(R.string.external_change_password_change_button)
        neutralVisible = true
        negativeVisible = false
        setCanceledOnTouchOutside(false)
        // Called once per creation with the parsed address, before any neutral click can reach
        // open.
        viewModel.prepare(requireActivity(), url)
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the restored or current flag each time the dialog starts, once the button
        // properties exist.
        positiveEnabled = isDoneButtonEnabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ChangePasswordDialog.KEY_IS_DONE_BUTTON_ENABLED", isDoneButtonEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The format string receives the neutral button's label as its argument. The forced flag
        // only chooses which message text is used.
        binding.message.text = getString(
            if (forcedByServer) R.string.external_change_password_force_message
            else R.string.external_change_password_message,
            getString(R.string.external_change_password_change_button))
    }

    override fun onNeutralButtonClick() {
        notifyNeutralClick()
        viewModel.open(requireActivity(), url)
        // Both the field and the button are updated, so the enabled state survives a later save
        // and restore.
        isDoneButtonEnabled = true
        positiveEnabled = true
    }
}
