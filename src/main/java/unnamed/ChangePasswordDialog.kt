/*
 * Runs a change-password dialog whose content is a scrolling form for domain, old password, new
 * password and confirmation. Each text edit, button press, done key, animation end and cancel
 * becomes an Action sent to ChangePasswordViewModel, and the dialog keeps no form data of its own.
 * The ViewModel's state stream is redrawn in full by renderState and then renderPasswordInfo,
 * while one-off effects update the positive button. The server id must reach the ViewModel factory
 * through the arguments that newInstance sets, and a Finished status dismisses the dialog.
 */
package unnamed

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

class ChangePasswordDialog : PaxDialog(), ApplicationViewModel {
    companion object {
        /**
         * Stores the server id under the same key that the viewModel factory reads. A dialog
         * created any other way has no such argument, and the !! there throws on the first
         * viewModel access.
         */
        fun newInstance(serverId: String): ChangePasswordDialog {
            return ChangePasswordDialog().apply {
                arguments = Bundle().apply {
                    putString("ChangePasswordDialog.KEY_SERVER_ID", serverId)
                }
            }
        }
    }

    private var binding: FragmentChangePasswordBinding by viewBinding()
    /**
     * The ViewModel is created lazily, so requireArguments is called only on first access, after
     * the fragment has its arguments.
     */
    private val viewModel by viewModels<ChangePasswordViewModel> {
        ChangePasswordViewModel.createFactory(
            requireArguments().getString("ChangePasswordDialog.KEY_SERVER_ID")!!
        )
    }

    /**
     * Both collectors are registered at construction and run under launchOnLifecycle. State is
     * collected from STARTED, and effects only from RESUMED.
     */
    init {
        launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                renderState(state)
            }
        }

        launchOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    private fun handleEffect(effect: ChangePasswordViewModel.Effect) {
        when (effect) {
            is ChangePasswordViewModel.Effect.PositiveButton -> positiveButton.update(effect.code)
        }
    }

    /**
     * Brings the given view on screen by reporting it as the focused view inside the scroll view's
     * single child.
     */
    private fun scrollToView(view: TextView) {
        val child = scrollView.getChildAt(0)
        scrollView.requestChildFocus(child, view)
    }

    private fun renderState(state: ChangePasswordViewModel.State) {
        Logger.e("ChangePasswordDialog", "Process new state")
        // This check comes first, so a finished flow dismisses the dialog without rendering
        // anything into the binding.
        if (state.status == ChangePasswordViewModel.Status.Finished) {
            dismiss()
            return
        }
        with(binding) {
            // The form is hidden while loading, and setLoading switches the dialog's own progress
            // display.
            root.visible = !state.isLoading
            setLoading(state.isLoading)
            viewMessage.text = state.message
            // The domain row uses invisible rather than gone, so it keeps its space when hidden,
            // while the other groups collapse.
            viewDomainContainer.visibility = state.isDomainVisible.toVisibleOrInvisible()
            viewDomainContainer.requestError(state.domainError)
            viewDomain.requestValue(state.domain)
            viewOldPasswordGroup.visibility = state.isOldPasswordVisible.toVisibleOrGone()
            viewOldPasswordContainer.requestError(state.oldPasswordError)
            viewOldPassword.requestValue(state.oldPassword)
            viewError.run {
                val isErrorAvailable = state.error != null
                visibility = isErrorAvailable.toVisibleOrGone()
                text = state.error
                // The view scrolls only when an error exists, so ordinary state updates leave the
                // scroll position alone.
                if (isErrorAvailable) {
                    scrollToView(this)
                }
            }
            viewNewPasswordGroup.visibility = state.isNewPasswordVisible.toVisibleOrGone()
            viewNewPasswordContainer.requestError(state.newPasswordError)
            viewNewPassword.requestValue(state.newPassword)
            viewConfirmPasswordContainer.requestError(state.confirmPasswordError)
            viewConfirmPassword.requestValue(state.confirmPassword)
        }
        // This runs after the form is rendered, so when both error views are shown, the later
        // scroll to errorMessage is the one that takes effect.
        renderPasswordInfo(state)
    }

    private fun renderPasswordInfo(state: ChangePasswordViewModel.State) {
        with(binding.passwordComplexity) {
            val passwordInfo = state.passwordInfo

            requirementsInfo.run {
                text = getDescription(passwordInfo, requireContext())
                visibility = passwordInfo.isDescriptionVisible().toVisibleOrGone()
            }

            passwordLength.run {
                isChecked = passwordInfo.isLengthOk()
                visibility = passwordInfo.isLengthVisible().toVisibleOrGone()
            }
            passwordCase.run {
                isChecked = passwordInfo.isCaseOk()
                visibility = passwordInfo.isCaseVisible().toVisibleOrGone()
            }
            passwordNumbers.run {
                isChecked = passwordInfo.isNumbersOk()
                visibility = passwordInfo.isNumbersVisible().toVisibleOrGone()
            }
            specialCharacters.run {
                isChecked = passwordInfo.isSpecialOk()
                visibility = passwordInfo.isSpecialVisible().toVisibleOrGone()
            }

            errorMessage.run {
                // A general error wins over the requirements text. For example, error null with
                // isRequirementsErrorVisible true shows getErrorText, while error "x" shows "x"
                // whatever the flag is.
                val errorText = state.error ?: getErrorText(passwordInfo, requireContext())
                val isErrorAvailable = state.error != null || state.isRequirementsErrorVisible
                text = errorText
                visibility = isErrorAvailable.toVisibleOrGone()
                if (isErrorAvailable) {
                    scrollToView(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e("ChangePasswordDialog", "onCreate")
        super.onCreate(savedInstanceState)
        title = getString(R.string.change_password_title)
        setPositiveVisible(true)
        setNegativeVisible(true)
        setProgressText(getString(R.string.dialog_progress))
        // Back press and outside touch do not dismiss the dialog; it closes in renderState once
        // the ViewModel reports Finished.
        isCancelable = false
        setProgressVisible(true)
    }

    override fun createContentView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(layoutInflater, viewGroup, false)
        binding.run {
            viewDomain.addTextChangedListener { text ->
                viewModel.send(ChangePasswordViewModel.Action.DomainChanged(text.toString()))
            }
            viewOldPassword.addTextChangedListener { text ->
                viewModel.send(ChangePasswordViewModel.Action.OldPasswordChanged(text.toString()))
            }
            viewNewPassword.addTextChangedListener { text ->
                binding.viewConfirmPasswordContainer.error = null
                viewModel.send(ChangePasswordViewModel.Action.NewPasswordChanged(text.toString()))
            }
            viewConfirmPassword.addTextChangedListener { text ->
                viewModel.send(ChangePasswordViewModel.Action.ConfirmPasswordChanged(text.toString()))
            }
            // The done key on the old-password and confirmation fields acts like the positive
            // button, including hiding the keyboard.
            viewOldPassword.setOnDoneListener { onPositiveButtonClick() }
            viewConfirmPassword.setOnDoneListener { onPositiveButtonClick() }
        }
        return binding.root
    }

    override fun onAnimationEnd(animation: Animator) {
        viewModel.send(ChangePasswordViewModel.Action.AnimationEnd)
    }

    override fun onNegativeButtonClick() {
        viewModel.send(ChangePasswordViewModel.Action.NegativeClick)
    }

    override fun onPositiveButtonClick() {
        // The keyboard is hidden before the click is sent, so it is already gone when the
        // ViewModel reacts.
        requireView().hideSoftKeyboard()
        viewModel.send(ChangePasswordViewModel.Action.PositiveClick)
    }

    /**
     * Cancellation is routed to the ViewModel instead of closing the dialog directly.
     */
    override fun cancel() {
        viewModel.send(ChangePasswordViewModel.Action.Cancel)
    }
}
