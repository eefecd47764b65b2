/*
 * Shows a dialog that collects a username, full name, mobile number and email for a new OTP
 * account and passes them to a listener. createInstance stores a previous username in the
 * arguments, which is read lazily and prefilled once the view exists. The layout binding is
 * assigned in createContentView and read by every field getter, so those getters only work while
 * the view is alive. The OK button, the keyboard done action on the email field and cancelling all
 * report to listener, and nothing is reported while it is null.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CreateOtpAccountDialogFragment : PaxDialog(), AccountDialog {

    companion object Factory {

        private const val DEFAULT_STYLE = STYLE_NO_TITLE
        private const val KEY_PREV_USERNAME = "CreateOtpAccountDialog.KEY_PREV_USERNAME"

        fun createInstance(username: String): CreateOtpAccountDialogFragment {
            return CreateOtpAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PREV_USERNAME, username)
                }
            }
        }
    }

    private var binding by viewBinding<FragmentCreateOtpAccountDialogBinding>()
    override var listener: AccountDialog.Listener? = null

    /**
     * Each getter rereads and trims its field on every access, so whitespace-only input counts as
     * empty; the !! throws if the widget's text is null.
     */
    private val username get() = binding.viewDialogUsername.text!!.toString().trim()
    private val fullName get() = binding.viewDialogFullName.text!!.toString().trim()
    private val mobileNo get() = binding.viewDialogMobileNo.text!!.toString().trim()
    private val email get() = binding.viewDialogEmail.text!!.toString().trim()
    private val prevUsername by lazy { requireArguments().getString(KEY_PREV_USERNAME) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewDialogUsername.setText(prevUsername)
        binding.viewDialogEmail.setOnDoneActionListener { onPositiveButtonClick() }
        setTitle(getString(StringResourceIds.create_otp_account_dialog_title))
        setPositiveText(getString(StringResourceIds.dialog_ok))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, ThemeResources.PrlTheme_RasFixedWidthAutoKeyboardDialog)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateOtpAccountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        logw(TAG, "onCancel")
        listener?.onCancel(this)
    }

    /**
     * Cancelling and the negative button both end in listener.onCancel, so the listener cannot
     * tell them apart.
     */
    override fun onNegativeButtonClick() {
        logw(TAG, "onNegativeButtonClick")
        listener?.onCancel(this)
    }

    override fun onPositiveButtonClick() {
        logw(TAG, "onPositiveButtonClick")

        // Fields are checked top to bottom and only the first empty one gets an error, so with
        // username and email both blank only the username layout shows a message; onConfirm runs
        // only when all four are non-empty.
        when {
            username.isEmpty() -> {
                binding.viewDialogUsernameLayout.error = getString(StringResourceIds.error_username_empty)
            }
            fullName.isEmpty() -> {
                binding.viewDialogFullNameLayout.error = getString(StringResourceIds.error_fullname_empty)
            }
            mobileNo.isEmpty() -> {
                binding.viewDialogMobileNoLayout.error = getString(StringResourceIds.error_mobile_no_empty)
            }
            email.isEmpty() -> {
                binding.viewDialogEmailLayout.error = getString(StringResourceIds.error_email_empty)
            }
            else -> {
                listener?.onConfirm(this, username, fullName, mobileNo, email)
            }
        }
    }
}

private const val TAG = "CreateOtpAccountDialog"
