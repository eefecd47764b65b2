/*
 * Shows the manual-registration tab. It inflates its layout under a dialog theme, fills the first
 * instruction text, and fills the fourth with the secret key from its arguments. Clicking that
 * fourth text copies the key to the clipboard and shows a confirmation message. The tab type and
 * key come from the bundle built by newInstance.
 */
package com.seltevio.ras.ui.common.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.seltevio.serverslist.databinding.MfaRegistrationManuallyTabBinding
import unnamed.AppComponentHolder
import unnamed.ClipDataUtils
import unnamed.R
import unnamed.ThemeResources
import unnamed.applyText
import unnamed.autoCleared

class MfaRegisterManuallyTabFragment : MfaRegisterBaseTabFragment() {
    /**
     * Resolved lazily, on the first copy, from the app component for this fragment.
     */
    private val notifier by lazy {
        AppComponentHolder.get(this).userMessageUtils()
    }

    private var binding: MfaRegistrationManuallyTabBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MfaRegistrationManuallyTabBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), ThemeResources.PrlTheme_PaxDialog)),
            container,
            false,
        )

        with(binding.item1Text) {
            applyText(context.getString(R.string.mfa_registration_tab_manually_item_1, context.getString(R.string.mfa_registration_install_auth_app)), null)
        }

        // Throws if the fragment was created without newInstance, since nothing else shown stores
        // this key.
        val secretKey = requireArguments().getString(KEY_SECRET_KEY)!!
        with(binding.item4Text) {
            applyText(context.getString(R.string.mfa_registration_tab_manually_item_4, secretKey)) {
                copySecretKey(this, secretKey, it)
            }
        }

        return binding.root
    }

    private fun copySecretKey(view: TextView, key: String, clickedView: View) {
        // The key is passed as both text arguments to the clipboard helper, and the message is
        // shown only after the copy call returns.
        ClipDataUtils.copyToClipboard(view.context, key, key)
        notifier.showMessage(R.string.mfa_registration_secret_key_copied)
    }

    companion object {
        fun newInstance(secretKey: String) = MfaRegisterManuallyTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TAB, MfaRegistrationViewModel.Tab.RegisterManually)
                putString(KEY_SECRET_KEY, secretKey)
            }
        }

        private const val KEY_SECRET_KEY = "MfaRegisterManuallyTabFragment.KEY_SECRET_KEY"
    }
}
