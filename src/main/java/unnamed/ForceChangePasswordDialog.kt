/*
 * Dialog that asks for a new password, its confirmation and, when the account info has a blank
 * domain, a domain. Every edit is sent to ForceChangePasswordViewModel as an event. The view
 * model's state is drawn back into the views, and its effects are handled. A Finish effect hands
 * the password and domain to dualValueCallback. The RasChangePasswordInfo arrives in the arguments
 * and seeds the view model. Later info from showUserMessage is passed in as an event. The positive
 * button and the confirm field's done action both submit.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import unnamed.ForceChangePasswordViewModel.ChangePasswordEffect
import unnamed.ForceChangePasswordViewModel.ChangePasswordEvent
import unnamed.ForceChangePasswordViewModel.ChangePasswordState
import unnamed.ProtoIntentExtras.getProtoFromBundle

class ForceChangePasswordDialog : ScrollDialogFragment(), ChangePasswordDialog3 {

    /**
     * Both callbacks start as no-ops. singleValueCallback gets the raw text after each edit of
     * either password field, so it holds whichever field changed last.
     */
    override var singleValueCallback: (String) -> Unit = {}
    override var dualValueCallback: (String, String?) -> Unit = { _, _ -> }
    private var binding: FragmentForceChangePasswordBinding by autoCleared()

    /**
     * The factory runs on the first access to viewModel and reads INFO_KEY from the arguments. A
     * dialog built without newInstance has no arguments, so requireArguments throws at that point.
     */
    private val viewModel: ForceChangePasswordViewModel by viewModels {
        val info = requireArguments().getProtoFromBundle<RasChangePasswordInfo>(INFO_KEY)
        ForceChangePasswordViewModel.createViewModelFactory(info)
    }

    /**
     * Registered in init, before any view exists: state collection is tied to STARTED and effect
     * collection to RESUMED.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                renderState(state)
            }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.log(TAG, "onCreateContent")
        // attachToRoot is false because the root is returned for the caller to attach.
        binding = FragmentForceChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPositiveButtonEnabled(true)
        setTitle(
            getString(
                StringResourceIds.change_password_title,
            )
        )

        binding.viewDomain.addTextChangedListener(object : TextWatcher {
            // Sends the field's whole current text, not a delta; a null Editable would become the
            // string "null" through Kotlin's nullable toString.
            override fun afterTextChanged(s: Editable?) {
                viewModel.emitEvent(
                    ChangePasswordEvent.DomainEntered(s.toString())
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.viewNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emitEvent(
                    ChangePasswordEvent.NewPasswordEntered(s.toString())
                )
                singleValueCallback(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.viewConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emitEvent(
                    ChangePasswordEvent.ConfirmPasswordEntered(s.toString())
                )
                singleValueCallback(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The keyboard done action on the confirm field runs the same submit path as the positive
        // button.
        binding.viewConfirmPassword.setOnDoneActionListener { this.onPositiveButtonClick() }
    }

    private fun handleEffect(effect: ChangePasswordEffect) {
        when (effect) {
            is ChangePasswordEffect.Finish -> {
                // Only Finish is acted on; domain may be null according to the callback's type.
                dualValueCallback(effect.password, effect.domain)
            }

            else -> {}
        }
    }

    private fun renderState(state: ChangePasswordState) {
        Logger.log(TAG, "Process new state")
        val username = state.rasChangePasswordInfo.getUsername()
        val domain = state.rasChangePasswordInfo.getDomain()
        // The domain must be non-null here or !! throws. For example, user "ann" with domain ""
        // shows "ann@" plus an editable domain field, while domain "corp" shows "ann@corp" and
        // hides the field.
        if (domain!!.isBlank()) {
            binding.viewUsername.text = username + "@"
            binding.viewDomain.updateText(state.domain)
            binding.viewDomain.visibility = View.VISIBLE
        } else {
            binding.viewUsername.text = "$username@$domain"
            binding.viewDomain.visibility = View.GONE
        }

        // Errors and texts come from state, so the views show whatever the view model last
        // accepted.
        binding.viewNewPasswordContainer.setErrorWithHint(state.newPasswordError)
        binding.viewNewPassword.updateText(state.newPassword)
        binding.viewConfirmPasswordContainer.setErrorWithHint(state.confirmPasswordError)
        binding.viewConfirmPassword.updateText(state.confirmPassword)

        // Show Password requirements
        val info = state.rasChangePasswordInfo
        val complexityRequirementsViewGroup = binding.viewRequirements
        val messageComplexity = complexityRequirementsViewGroup.viewComplexity
        // The requirement rows take their text, checked state and visibility from the info object,
        // not from the typed password.
        messageComplexity.text = info.getComplexityMessage(requireContext())
        messageComplexity.visibility = info.isComplexityMessageVisible.toVisibilityOrInvisible()

        val messageUpper = complexityRequirementsViewGroup.viewUpperCase
        messageUpper.isChecked = info.satisfiedHasUpper
        messageUpper.visibility = info.hasUpperVisible.toVisibilityOrInvisible()

        val messageLower = complexityRequirementsViewGroup.viewLowerCase
        messageLower.isChecked = info.satisfiedHasLower
        messageLower.visibility = info.hasLowerVisible.toVisibilityOrInvisible()

        val messageDigit = complexityRequirementsViewGroup.viewDigit
        messageDigit.isChecked = info.satisfiedHasDigit
        messageDigit.visibility = info.hasDigitVisible.toVisibilityOrInvisible()

        val messageOther = complexityRequirementsViewGroup.viewNonAlpha
        messageOther.isChecked = info.satisfiedHasNonAlpha
        messageOther.visibility = info.hasNonAlphaVisible.toVisibilityOrInvisible()

        // General error or password requirements error
        val passwordErrorMessage = complexityRequirementsViewGroup.viewRequirementsError
        // A general error wins over the requirements error text. Example: with no general error
        // and the requirements flag false, the requirements text is set but hidden.
        val errorText = state.generalErrorMessage ?: info.getRequirementError(requireContext())
        val isErrorVisible = state.generalErrorMessage != null || state.isPasswordRequirementsErrorVisible
        passwordErrorMessage.text = errorText
        passwordErrorMessage.visibility = isErrorVisible.toVisibilityOrInvisible()
        // When an error shows, the scroll view's content is told the error view has focus, so the
        // error is brought into view.
        if (isErrorVisible) {
            val child = scrollView.getChildAt(0)
            scrollView.requestChildFocus(child, passwordErrorMessage)
        }
    }

    override fun onPositiveButtonClick() {
        // The keyboard is hidden before submitting so it does not cover the result.
        KeyboardHelper.hideKeyboard(requireView())
        viewModel.emitEvent(ChangePasswordEvent.Submit)
    }

    companion object {
        private const val TAG = "ForceChangePasswordDialog"
        private const val INFO_KEY = "ForceChangePasswordDialog.INFO_KEY"

        /**
         * Wraps the proto as a Parcelable under INFO_KEY, the key the view-model factory reads
         * back.
         */
        fun newInstance(info: RasChangePasswordInfo): ForceChangePasswordDialog {
            val dialog = ForceChangePasswordDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(INFO_KEY, ParcelableProtobuffer(info))
            }
            return dialog
        }
    }

    /**
     * Only the message's change-password info is forwarded, so the view model can refresh the
     * requirement results.
     */
    override fun showUserMessage(userMessage: UserMessage) {
        viewModel.emitEvent(
            ChangePasswordEvent.ChangePasswordInfoReceived(
                userMessage.rasChangePasswordInfo
            )
        )
    }
}
