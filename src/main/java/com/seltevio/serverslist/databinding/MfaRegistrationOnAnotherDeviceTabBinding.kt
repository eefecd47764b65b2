package com.seltevio.serverslist.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import unnamed.R

/** The views of layout/mfa_registration_on_another_device_tab (MfaRegisterOnAnotherDeviceTabFragment). */
class MfaRegistrationOnAnotherDeviceTabBinding private constructor(val root: ScrollView) {
    val item1Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_1_text)
    val item3WithoutQrText: TextView = root.requireViewById(R.id.view_dialog_mfa_item_3_text_part_1)
    val qrCodeImage: ImageView = root.requireViewById(R.id.view_dialog_mfa_qr_code)
    val item3Part2Text: TextView = root.requireViewById(R.id.view_dialog_mfa_item_3_text_part_2)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MfaRegistrationOnAnotherDeviceTabBinding(inflater.inflate(R.layout.mfa_registration_on_another_device_tab, parent, false) as ScrollView)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
