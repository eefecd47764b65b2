/*
 * Shows the automatic-registration tab of the MFA registration flow. It inflates its layout under
 * a dialog theme and fills two instruction texts, the second formatted with the key URI from its
 * arguments. It turns three button clicks into events on the view model it shares with the other
 * tabs. It also shows or hides the hint view from that view model's state. Create it through
 * newInstance, since onCreateView requires the URI argument.
 */
package com.seltevio.ras.ui.common.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import com.seltevio.serverslist.databinding.MfaRegistrationAutoTabBinding
import unnamed.R
import unnamed.ThemeResources
import unnamed.applyText
import unnamed.autoCleared
import unnamed.launchAndRepeatOnLifecycle
import unnamed.toVisibilityOrGone

class MfaRegisterAutoTabFragment : MfaRegisterBaseTabFragment() {
    private var binding: MfaRegistrationAutoTabBinding by autoCleared()

    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect(::handleState)
        }
    }

    /**
     * The hint's visibility follows isOtherOptionsVisible on every state the collector above
     * receives.
     */
    private fun handleState(state: MfaRegistrationViewModel.State) {
        binding.hintView.visibility = state.isOtherOptionsVisible.toVisibilityOrGone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MfaRegistrationAutoTabBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), ThemeResources.PrlTheme_PaxDialog)),
            container,
            false,
        )
        // The !! throws if the fragment was not built by newInstance, the only place shown that
        // stores KEY_URI.
        val keyUri = requireArguments().getString(KEY_URI)!!

        with(binding.item1Text) {
            // No callback is passed to applyText here, unlike the secret-key text of the manual
            // tab, which copies on click.
            applyText(context.getString(R.string.mfa_registration_tab_auto_item_1, context.getString(R.string.mfa_registration_install_auth_app)), null)
        }
        with(binding.item2Text) {
            applyText(context.getString(R.string.mfa_registration_tab_auto_item_2, keyUri, context.getString(R.string.mfa_registration_configure_it_automatically)), null)
        }
        // Each button only emits an event; the shared view model decides what follows, so this
        // fragment never switches tabs itself.
        binding.installAppButton.setOnClickListener(this::onInstallAppClicked)
        binding.configureButton.setOnClickListener(this::onConfigureClicked)
        binding.thirdOptionButton.setOnClickListener(this::onThirdOptionClicked)

        return binding.root
    }

    private fun onInstallAppClicked(view: View) {
        viewModel.emitEvent(MfaRegistrationViewModel.Event.SwitchToAnotherDevice)
    }

    private fun onConfigureClicked(view: View) {
        viewModel.emitEvent(MfaRegistrationViewModel.Event.SwitchToManual)
    }

    private fun onThirdOptionClicked(view: View) {
        viewModel.emitEvent(MfaRegistrationViewModel.Event.ToggleOtherOptions)
    }

    companion object {
        fun newInstance(keyUri: String) = MfaRegisterAutoTabFragment().apply {
            arguments = Bundle().apply {
                // The base class reads KEY_TAB as tabType, which tags the scroll events this tab
                // reports.
                putSerializable(KEY_TAB, MfaRegistrationViewModel.Tab.RegisterAuto)
                putString(KEY_URI, keyUri)
            }
        }

        private const val KEY_URI = "MfaRegisterAutoTabFragment.KEY_URI"
    }
}
