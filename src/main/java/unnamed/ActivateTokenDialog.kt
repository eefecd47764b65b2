/*
 * A dialog for entering a token activation code, or for asking to have the token sent again by
 * email or SMS. It shares one LogonInfoViewModel with a logon fragment found by tag. Each user
 * action becomes a UiEvent sent to that view model. Collected state sets the buttons, the error,
 * the progress and whether the dialog can be cancelled. Any step other than showing this dialog or
 * activating tells the listener that the dialog is finished.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

class ActivateTokenDialog : PaxDialog(), DialogHost
{
    // The owner is the logon fragment, not this dialog, so the dialog reads and changes the same
    // state as that fragment; the fragment must be found by tag the first time viewModel is used.
    private val viewModel: LogonInfoViewModel by viewModels(ownerProducer = { findLogonFragment() })

    private fun onEffect(effect: LogonInfoViewModel.UiEffect)
    {
        // Only ShowInformation has an effect here; every other effect is dropped.
        when (effect)
        {
            is LogonInfoViewModel.UiEffect.ShowInformation -> UserMessageUtils(requireContext()).showMessage(effect.text)
            else -> Unit
        }
    }

    private fun renderState(newState: LogonInfoViewModel.LogonState)
    {
        Logger.e(TAG, "Process new state")

        binding.viewDialogSendTokenViaEmail.isEnabled = newState.isActivationPending
        binding.viewDialogSendTokenViaSms.isEnabled = newState.isActivationCodeRequired

        val step = newState.step

        // While activating, the progress indicator shows and cancelling is turned off; returning
        // to ShowingActivateTokenDialog hides progress and allows cancelling again.
        when (step)
        {
            is LogonInfoViewModel.LogonStep.ShowingActivateTokenDialog ->
            {
                progressVisible = false

                isCancelable = true

                binding.viewDialogActivationCodeContainer.setErrorWithHint(step.activationCodeError)

                binding.viewDialogActivationCode.updateText(step.activationCode)
            }
            is LogonInfoViewModel.LogonStep.ActivatingToken ->
            {
                progressVisible = true

                isCancelable = false
            }
            else ->
            {
                // Any other step means this dialog is no longer needed
                listener?.onFinished(this)
            }
        }
    }

    private fun findLogonFragment(): Fragment
    {
        // The tag is the one newInstance put into the arguments, and arguments are kept when the
        // fragment is recreated.
        val tag = requireArguments().getString(KEY_LOGON_INFO_DIALOG_TAG)
        // Throws a NullPointerException if no fragment with that tag is in the parent fragment
        // manager.
        return parentFragmentManager.findFragmentByTag(tag)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        return dialog
    }

    private var binding by viewBinding<ActivateTokenDialogViewBinding>()

    override var listener: DialogHost.Listener? = null

    // Cancelling sends the same event as the negative button, so the view model cannot tell the
    // two apart.
    override fun cancel()
    {
        Logger.e(TAG, "cancel")
        viewModel.emitEvent(LogonInfoViewModel.UiEvent.CancelActivateTokenButtonClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_RasFixedWidthAutoKeyboardDialog)
    }

    init
    {
        // States are rendered while started, one-off effects are handled while resumed
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { renderState(it) }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { onEffect(it) }
        }
    }

    override fun onNegativeButtonClick()
    {
        Logger.e(TAG, "onNegativeButtonClick")

        viewModel.emitEvent(LogonInfoViewModel.UiEvent.CancelActivateTokenButtonClicked)
    }

    override fun onPositiveButtonClick()
    {
        Logger.e(TAG, "onPositiveButtonClick")

        viewModel.emitEvent(LogonInfoViewModel.UiEvent.ActivateTokenButtonClicked)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The binding is assigned first because every listener below is attached through it.
        binding = ActivateTokenDialogViewBinding.inflate(inflater, container, false)

        binding.viewDialogActivationCode.addTextChangedListener(object : TextWatcher
        {
            override fun afterTextChanged(s: Editable?)
            {
                // Sent after every change to the field, each time with the whole current text.
                viewModel.emitEvent( LogonInfoViewModel.UiEvent.ActivationCodeEntered(s.toString()))
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)
            {
            }
        })

        binding.viewDialogSendTokenViaEmail.setOnClickListener { viewModel.emitEvent( LogonInfoViewModel.UiEvent.SendTokenViaEmailButtonClicked)}

        binding.viewDialogSendTokenViaSms.setOnClickListener { viewModel.emitEvent( LogonInfoViewModel.UiEvent.SendTokenViaSmsButtonClicked)}

        // The keyboard's Done action behaves like pressing OK.
        binding.viewDialogActivationCode.setOnDoneActionListener { onPositiveButtonClick() }

        // Any dismissal sends NegativeButtonClicked, which is a different event from the
        // CancelActivateTokenButtonClicked sent by cancel and the negative button.
        setOnDismissListener {viewModel.emitEvent( LogonInfoViewModel.UiEvent.NegativeButtonClicked)}

        setTitle(getString(R.string.activate_token_dialog_title))
        setPositiveText(getString(R.string.dialog_ok))

        return binding.root
    }

    companion object Factory
    {
        private const val TAG = "ActivateTokenDialog"

        private const val KEY_LOGON_INFO_DIALOG_TAG = "ActivateTokenDialog.KEY_LOGON_INFO_DIALOG_TAG"

        // Builds the dialog with the logon fragment's tag in its arguments; findLogonFragment
        // needs this argument.
        fun newInstance(logonInfoDialogTag: String): ActivateTokenDialog
        {
            val dialog = ActivateTokenDialog()
            val args = Bundle()

            args.putString(KEY_LOGON_INFO_DIALOG_TAG, logonInfoDialogTag)
            dialog.arguments = args

            return dialog
        }
    }
}
