/*
 * Shows a dialog for entering a one-time password for a logon, backed by InputOtpViewModel. User
 * actions and lifecycle callbacks are sent to the view model as Events. State comes back through
 * renderState while the dialog is STARTED, and one-off effects are handled while it is RESUMED.
 * The logon info travels as a parcelled protobuf in the arguments that newInstance sets, and the
 * view model factory needs it. When a state reports a shown error, the result listener gets either
 * the OTP text or a dismissal.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto
import unnamed.InputOtpViewModel.Effect
import unnamed.InputOtpViewModel.ErrorState
import unnamed.InputOtpViewModel.Event
import unnamed.InputOtpViewModel.State

internal class InputOtpDialog :
    ScrollDialogFragment(),
    DialogHost {

    /**
     * The owner is the dialog itself, so the view model lives in this fragment's store.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
    private val owner: ViewModelStoreOwner by ownerLazy

    var resultListener: DialogHost.ResultListener? = null
        private set

    /**
     * This is read lazily on first use, so the arguments must already hold KEY_LOGON_INFO, as
     * newInstance arranges.
     */
    private val logonInfoLazy =
        lazy<RasLogonInfo_proto.RasLogonInfo> { getProtoFromFragment(KEY_LOGON_INFO) }
    private val logonInfo by logonInfoLazy

    /**
     * The creation extras fall back to CreationExtras.Empty when the owner supplies no defaults.
     * The factory takes logonInfo, so the first access to the view model also reads the arguments.
     */
    private val viewModelLazy = fragmentViewModel(
        InputOtpViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { InputOtpViewModel.factory(logonInfo) },
    )
    private val viewModel by viewModelLazy

    private var binding: InputOtpDialogViewBinding by bindingProperty(this)

    override fun setListener(listener: DialogHost.ResultListener?) {
        this.resultListener = listener
    }

    init {
        // Both collectors are set up in init, before any view exists. renderState uses binding,
        // which createContentView assigns before the dialog reaches STARTED.
        launchAndRepeatOnLifecycle(this, Lifecycle.State.STARTED) {
            viewModel.state.collect { renderState(it) }
        }
        launchAndRepeatOnLifecycle(this, Lifecycle.State.RESUMED) {
            viewModel.effects.collect { handleEffect(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_RasFixedWidthAutoKeyboardDialog)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setTitle(getString(R.string.logon_dialog_title))
        binding = InputOtpDialogViewBinding.inflate(inflater, container, false)
        binding.viewDialogSubmit.setOnClickListener { viewModel.emitEvent(Event.SubmitClicked) }
        // Every edit sends the whole current text, so the view model holds the latest OTP.
        binding.viewDialogOtp.addTextChangedListener(afterTextChanged = {
            viewModel.emitEvent(Event.OtpChanged(it.toString()))
        })
        // The keyboard action goes through onPositiveButtonClick and sends Submit, while the
        // inline submit view sends SubmitClicked.
        binding.viewDialogOtp.bindImeAction {
            onPositiveButtonClick()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPositiveText(getString(R.string.view_server_login_otp_send))
        // This is sent once the positive text is set, to tell the view model that the view now
        // exists.
        viewModel.emitEvent(Event.ViewCreated)
    }

    override fun onPositiveButtonClick() {
        Logger.e(TAG, "onPositiveButtonClick")
        viewModel.emitEvent(Event.Submit)
    }

    override fun onNegativeButtonClick() {
        Logger.e(TAG, "onNegativeButtonClick")
        viewModel.emitEvent(Event.Cancel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return with(super.onCreateDialog(savedInstanceState)) {
            // Leaves the keyboard in its current state instead of forcing it open or closed.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            this
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.emitEvent(Event.Resumed)
    }

    override fun onPause() {
        super.onPause()
        viewModel.emitEvent(Event.Paused)
    }

    /**
     * Cancelling goes through the view model, as the negative button does, rather than closing the
     * dialog directly.
     */
    override fun cancel() {
        Logger.e(TAG, "cancel")
        viewModel.emitEvent(Event.Cancel)
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowError -> dialogHost().showError(effect.message)
        }
    }

    private fun renderState(state: State) {
        Logger.e(TAG, "Process new state")

        setProgressVisible(state.isBusy)
        // While busy, the dialog cannot be cancelled by the back key or an outside touch.
        setCancelable(!state.isBusy)
        // The username is shown read-only.
        binding.viewDialogUsername.isEnabled = false
        binding.viewDialogUsername.bindText(state.username)

        binding.viewDialogOtpContainer.bindError(state.otpError)

        binding.viewDialogOtp.bindEnabled(state.otpEnabled)
        binding.viewDialogOtp.bindText(state.otpText)

        binding.viewDialogHint.text = state.hint

        // The error line is hidden whenever errorText is empty.
        binding.viewDialogError.visibility = state.errorText.isNotEmpty().toVisibility()
        binding.viewDialogError.text = state.errorText

        binding.viewDialogSubmit.isEnabled = state.submitEnabled
        binding.viewDialogSubmit.text = state.submitText(requireContext())

        // Rendering also drives the result. A retryable Shown error passes the current OTP text to
        // the listener, any other Shown error dismisses, and all other states report nothing.
        when (val errorState = state.errorState) {
            is ErrorState.Shown -> {
                if (errorState.retryable) {
                    resultListener?.onResult(this, state.otpText)
                } else {
                    resultListener?.onDismiss(this)
                }
            }
            else -> Unit
        }
    }

    companion object {

        private const val TAG = "InputOtpDialog"
        private const val KEY_LOGON_INFO = "InputOtpDialog.KEY_LOGON_INFO"

        /**
         * The logon info goes into the fragment arguments, which are restored when the fragment is
         * recreated.
         */
        internal fun newInstance(rasLogonInfo: RasLogonInfo_proto.RasLogonInfo): InputOtpDialog {
            return InputOtpDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_LOGON_INFO, ParcelableProtobuffer(rasLogonInfo))
                }
            }
        }
    }
}
