package com.seltevio.serverslist.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import unnamed.R

/** The views of layout/mfa_registration_manually_tab (MfaRegisterManuallyTabFragment). */
class MfaRegistrationManuallyTabBinding private constructor(val root: ScrollView) {
    val item1Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_1_text)
    val item4Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_4_text)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MfaRegistrationManuallyTabBinding(inflater.inflate(R.layout.mfa_registration_manually_tab, parent, false) as ScrollView)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
