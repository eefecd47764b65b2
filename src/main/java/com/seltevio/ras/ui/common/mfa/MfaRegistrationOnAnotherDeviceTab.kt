/*
 * Tab for setting up on another device. showQrCode fills item 1, then takes one of two paths for
 * item 3 depending on whether a QR bitmap is given.
 */
package com.seltevio.ras.ui.common.mfa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.seltevio.client.R
import unnamed.MfaTextHelper

internal class MfaRegistrationOnAnotherDeviceTab : MfaRegistrationBaseTab {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Sets the instructions. Without a QR code, the QR code image and the second part of item 3 are hidden.
     */
    fun showQrCode(secretKey: String, qrCode: Bitmap?) {
        val item1 = findViewById<TextView>(R.id.view_dialog_mfa_item_1_text)
        val item1Text = item1.context.getString(R.string.mfa_registration_tab_on_another_device_item_1)
        MfaTextHelper.setText(item1, item1Text, null)

        // With a bitmap, item 3 part 2 gets the secret key and the image view shows the QR code.
        // Part 1 is not touched in this branch.
        qrCode?.let { qrCodeBitmap ->
            val item3Part2 = findViewById<TextView>(R.id.view_dialog_mfa_item_3_text_part_2)
            val item3Part2Text = item3Part2.context.getString(R.string.mfa_registration_tab_on_another_device_item_3_part_2, secretKey)
            MfaTextHelper.setText(item3Part2, item3Part2Text, null)

            findViewById<ImageView>(R.id.view_dialog_mfa_qr_code).let {
                it.setImageDrawable(BitmapDrawable(it.resources, qrCodeBitmap).apply {
                    // Turning off bitmap filtering makes the drawable scale by nearest neighbour,
                    // so the QR modules keep hard edges when enlarged instead of blurring.
                    paint.isFilterBitmap = false
                })
            }
        } ?: run {
            // Without a bitmap, the secret key goes into part 1 through the no-QR wording instead
            // of into part 2. GONE also frees the layout space of both hidden views.
            val item3Part1 = findViewById<TextView>(R.id.view_dialog_mfa_item_3_text_part_1)
            val item3Part1TextBase = item3Part1.context.getString(R.string.mfa_registration_tab_on_another_device_item_3_without_qr, secretKey)
            MfaTextHelper.setText(item3Part1, item3Part1TextBase, null)

            findViewById<View>(R.id.view_dialog_mfa_qr_code)?.visibility = View.GONE
            findViewById<View>(R.id.view_dialog_mfa_item_3_text_part_2)?.visibility = View.GONE
        }
    }
}
