/*
 * Click listener that passes the given secret key, as both of its last two arguments, to
 * ClipboardHelper.copy, then passes a fixed string resource to UserMessageUtils.l.
 */
package com.seltevio.ras.ui.common.mfa

import android.view.View
import android.widget.TextView
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.client.R
import unnamed.ClipboardHelper

internal class CopySecretKeyListener(
        private val view: TextView,
        private val secretKey: String) : View.OnClickListener {

    override fun onClick(v: View) {
        ClipboardHelper.copy(view.context, secretKey, secretKey)
        UserMessageUtils.l(view.context, R.string.mfa_registration_secret_key_copied)
    }
}
