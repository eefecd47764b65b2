package com.seltevio.serverslist.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import unnamed.R

/** The views of layout/mfa_registration_auto_tab (MfaRegisterAutoTabFragment). */
class MfaRegistrationAutoTabBinding private constructor(val root: ScrollView) {
    val item1Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_1_text)
    val item2Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_2_text)
    val thirdOptionButton: View = root.requireViewById(R.id.view_dialog_mfa_other_options)
    val hintView: View = root.requireViewById(R.id.view_dialog_mfa_other_options_container)
    val configureButton: View = root.requireViewById(R.id.view_dialog_mfa_configure_manually)
    val installAppButton: View = root.requireViewById(R.id.view_dialog_mfa_configure_on_another_device)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MfaRegistrationAutoTabBinding(inflater.inflate(R.layout.mfa_registration_auto_tab, parent, false) as ScrollView)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
