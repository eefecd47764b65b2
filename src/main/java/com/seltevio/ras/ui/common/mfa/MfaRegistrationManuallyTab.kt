/*
 * Manual-configuration tab that fills instruction item 1 with an app-install phrase and item 4
 * with the secret key. Item 4 gets a CopySecretKeyListener, so tapping it copies the key. Items 2
 * and 3 are left as inflated.
 */
package com.seltevio.ras.ui.common.mfa

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.seltevio.client.R
import unnamed.MfaTextHelper

/**
 * Multi-factor authentication 'configure manually' tab.
 * Tapping item 4 copies the secret key.
 */
internal class MfaRegistrationManuallyTab : MfaRegistrationBaseTab {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun showSecretKey(secretKey: String) {
        val item1 = findViewById<TextView>(R.id.view_dialog_mfa_item_1_text)
        val item1Text = item1.context.getString(
            R.string.mfa_registration_tab_manually_item_1,
            item1.context.getString(R.string.mfa_registration_install_auth_app)
        )
        MfaTextHelper.setText(item1, item1Text, null)

        val item4 = findViewById<TextView>(R.id.view_dialog_mfa_item_4_text)
        val item4Text = item4.context.getString(R.string.mfa_registration_tab_manually_item_4, secretKey)
        // Item 1 passes null here, while item 4 gives MfaTextHelper a click listener bound to the
        // same text view and key.
        MfaTextHelper.setText(item4, item4Text, CopySecretKeyListener(item4, secretKey))
    }
}
