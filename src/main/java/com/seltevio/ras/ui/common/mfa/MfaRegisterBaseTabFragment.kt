/*
 * Base for the MFA registration tabs. It reads the tab type from the arguments and uses one view
 * model scoped to the parent fragment, so all tabs share it. It reports the tab's scroll position
 * and scroll limit to that view model on start, on every layout change and on every scroll. The
 * listeners are attached in onViewCreated and detached in onDestroyView.
 */
package com.seltevio.ras.ui.common.mfa

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import unnamed.BaseFragment

abstract class MfaRegisterBaseTabFragment : BaseFragment() {
    val tabType by lazy { readTabType(requireArguments()) }
    /**
     * requireParentFragment throws if the tab is not hosted inside another fragment.
     */
    val viewModel by viewModels<MfaRegistrationViewModel>(ownerProducer = { requireParentFragment() })

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateScrollState()
    }

    private val scrollChangeListener = View.OnScrollChangeListener { _, _, _, _, _ ->
        updateScrollState()
    }

    override fun onStart() {
        super.onStart()
        updateScrollState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(layoutChangeListener)
        view.setOnScrollChangeListener(scrollChangeListener)
    }

    private fun readTabType(bundle: Bundle) =
        BundleCompat.getSerializable(bundle, KEY_TAB, MfaRegistrationViewModel.Tab::class.java)!!

    /**
     * Only a ScrollView root is measured. The maximum is the child height minus the view height
     * minus one. A 1500-pixel child in a 1000-pixel view gives 499, and content shorter than the
     * view gives a negative value.
     */
    private fun updateScrollState() {
        val scrollView = view as? ScrollView ?: return
        val scrollPosition = scrollView.scrollY
        val scrollMaxPosition = scrollView.let { it.getChildAt(0).height - it.height - 1 }
        viewModel.emitEvent(MfaRegistrationViewModel.Event.ScrollChanged(tabType, scrollPosition, scrollMaxPosition))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.removeOnLayoutChangeListener(layoutChangeListener)
        view?.setOnScrollChangeListener(null)
    }

    companion object {
        internal const val KEY_TAB = "MfaRegisterBaseTabFragment.KEY_TAB"
    }
}
