/*
 * Runs a multi-step MFA registration dialog whose content area holds one tab fragment at a time.
 * Factory.create packs the secret key, key URI and optional QR bitmap into arguments, which seed
 * the view model on first creation, and the first tab is added to the child container. View model
 * state decides which tab shows, the divider visibility and the negative button label, while its
 * effects close the dialog. Leaving the auto tab pushes a fragment onto the child back stack, and
 * any later tab change pops it.
 */
package com.seltevio.ras.ui.common.mfa

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import unnamed.DialogWithListener
import unnamed.PaxDialog
import unnamed.Logger
import unnamed.MfaRegistrationDialogBinding
import unnamed.R
import unnamed.getParcelableCompat
import unnamed.launchAndRepeatOnLifecycle
import unnamed.autoCleared
import unnamed.toVisibilityOrGone

class MfaRegistrationDialog : PaxDialog(), DialogWithListener {
    /**
     * Instances must come from Factory.create, since a missing argument throws on first access.
     */
    private val secretKey: String by lazy {
        requireArguments().getString(KEY_SECRET_KEY)!!
    }
    private val keyUri: String by lazy {
        requireArguments().getString(KEY_URI)!!
    }
    /**
     * The QR bitmap may be absent; a null here reaches the view model and the another-device tab
     * as is.
     */
    private val qrCode: Bitmap? by lazy {
        requireArguments().getParcelableCompat(KEY_QR_CODE, Bitmap::class.java)
    }

    private var listener: DialogWithListener.DialogListener? = null

    override fun setListener(listener: DialogWithListener.DialogListener) {
        this.listener = listener
    }

    private var binding: MfaRegistrationDialogBinding by autoCleared()

    private val viewModel: MfaRegistrationViewModel by viewModels()

    /**
     * Both collectors are registered at construction; state is gathered from STARTED, while
     * effects are gathered only once RESUMED.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect(::applyState)
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect(::dispatchEffect)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent only on a fresh creation, so a view model that survives recreation keeps
        // its current tab instead of being reset.
        if (savedInstanceState == null) {
            viewModel.emitEvent(MfaRegistrationViewModel.Event.Init(secretKey, keyUri, qrCode))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("MfaRegistrationDialog", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.view_mfa_registration_title))
        setPositiveText(getString(R.string.dialog_next))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside touches do not cancel the dialog, so it closes only through its buttons, cancel
        // or a view model effect.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MfaRegistrationDialogBinding.inflate(inflater, container, false)
        .also { binding = it }
        .apply {
            // On restore the fragment manager brings back the child fragment itself, and adding it
            // again would stack a duplicate in the container.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .add(fragmentContainer.id, MfaRegisterAutoTabFragment.newInstance(keyUri))
                    .commit()
            }
        }
        .root

    /**
     * Cancelling, for example with system back, reports a dismissal to the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDialogDismissed(this)
    }

    /**
     * The view model decides whether Back returns to a previous tab or closes the dialog.
     */
    override fun onNegativeButtonClick() {
        viewModel.emitEvent(MfaRegistrationViewModel.Event.Back)
    }

    override fun onPositiveButtonClick() {
        listener?.onDialogShown(this)
    }

    private fun applyState(newState: MfaRegistrationViewModel.State) {
        showTab(newState.currentTab)
        binding.footerDivider.visibility = newState.isFooterDividerVisible.toVisibilityOrGone()
        binding.headerDivider.visibility = newState.isHeaderDividerVisible.toVisibilityOrGone()
        // The auto tab is the first step and has nothing to go back to, so its negative label is
        // Cancel.
        setNegativeText(
            getString(
                if (newState.currentTab == MfaRegistrationViewModel.Tab.RegisterAuto) {
                    R.string.dialog_cancel
                } else {
                    R.string.dialog_back
                }
            )
        )
    }

    private fun showTab(tab: MfaRegistrationViewModel.Tab) {
        // The cast fails if the container is empty, so this relies on the fragment added in
        // createContentView.
        val fragment = childFragmentManager
            .findFragmentById(binding.fragmentContainer.id) as MfaRegisterBaseTabFragment
        val tabType = fragment.tabType
        if (tabType == tab) {
            return
        }

        // Only one level is ever pushed: if Manually is showing and state returns to RegisterAuto,
        // popping restores the auto fragment. A switch between two non-auto tabs also just pops.
        if (tabType != MfaRegistrationViewModel.Tab.RegisterAuto) {
            // Popping previous fragment since it's not an initial state
            childFragmentManager.popBackStack()
            return
        }

        // Any tab other than RegisterManually gets the another-device fragment.
        val newFragment: MfaRegisterBaseTabFragment = when (tab) {
            MfaRegistrationViewModel.Tab.RegisterManually -> {
                MfaRegisterManuallyTabFragment.newInstance(secretKey)
            }
            else -> {
                MfaRegisterOnAnotherDeviceTabFragment.newInstance(secretKey, qrCode)
            }
        }

        // The four animations are enter and exit for the push, then pop-enter and pop-exit, so
        // popping slides the other way.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .replace(binding.fragmentContainer.id, newFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun dispatchEffect(effect: MfaRegistrationViewModel.Effect) {
        when (effect) {
            is MfaRegistrationViewModel.Effect.Navigate -> {
                // This calls the base handler directly, because this class's override would only
                // send Back to the view model again.
                super.onNegativeButtonClick()
            }
        }
    }

    /**
     * Fragment creation arguments factory
     */
    companion object Factory {
        private const val KEY_SECRET_KEY = "MfaRegistrationDialog.KEY_SECRET_KEY"
        private const val KEY_URI = "MfaRegistrationDialog.KEY_URI"
        private const val KEY_QR_CODE = "MfaRegistrationDialog.KEY_QR_CODE"

        fun create(
            secretKey: String,
            keyUri: String,
            qrCode: Bitmap?,
        ) = MfaRegistrationDialog().apply {
            // Keys are prefixed with the class name so they stay distinct inside the arguments
            // bundle.
            arguments = Bundle().apply {
                putString(KEY_SECRET_KEY, secretKey)
                putString(KEY_URI, keyUri)
                putParcelable(KEY_QR_CODE, qrCode)
            }
        }
    }
}
