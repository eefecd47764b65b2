/*
 * Shows the tab for registering on another device. It fills the first instruction text, then picks
 * one of two layouts for the third step from its arguments. With a QR code bitmap it shows the
 * image and a text holding the secret key. Without one it hides the image and that text and puts
 * the key into a separate text instead. Both values come from the bundle built by newInstance,
 * where the bitmap may be null.
 */
package com.seltevio.ras.ui.common.mfa

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.BundleCompat
import com.seltevio.serverslist.databinding.MfaRegistrationOnAnotherDeviceTabBinding
import unnamed.R
import unnamed.ThemeResources
import unnamed.applyText
import unnamed.autoCleared

class MfaRegisterOnAnotherDeviceTabFragment : MfaRegisterBaseTabFragment() {
    private var binding: MfaRegistrationOnAnotherDeviceTabBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MfaRegistrationOnAnotherDeviceTabBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), ThemeResources.PrlTheme_PaxDialog)),
            container,
            false,
        )

        with(binding.item1Text) {
            applyText(context.getString(R.string.mfa_registration_tab_on_another_device_item_1), null)
        }

        val bundle = requireArguments()
        // Null when newInstance got a null bitmap, which selects the branch without a QR code
        // below.
        val qrCode = BundleCompat.getParcelable(bundle, KEY_QR_CODE, Bitmap::class.java)
        val secretKey = bundle.getString(KEY_SECRET_KEY)!!

        if (qrCode != null) {
            with(binding.item3Part2Text) {
                applyText(context.getString(R.string.mfa_registration_tab_on_another_device_item_3_part_2, secretKey), null)
            }
            binding.qrCodeImage.setImageDrawable(BitmapDrawable(binding.qrCodeImage.resources, qrCode).apply {
                // Filtering is off so a scaled QR code keeps hard pixel edges instead of blurring
                // between modules.
                paint.isFilterBitmap = false
            })
        } else {
            with(binding.item3WithoutQrText) {
                applyText(context.getString(R.string.mfa_registration_tab_on_another_device_item_3_without_qr, secretKey), null)
            }
            // GONE rather than INVISIBLE, so the hidden image and text take no space in the
            // layout.
            binding.qrCodeImage.visibility = View.GONE
            binding.item3Part2Text.visibility = View.GONE
        }

        return binding.root
    }

    companion object {
        fun newInstance(secretKey: String, qrCode: Bitmap?) = MfaRegisterOnAnotherDeviceTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TAB, MfaRegistrationViewModel.Tab.RegisterOnAnotherDevice)
                putString(KEY_SECRET_KEY, secretKey)
                // A null bitmap is stored as is, and onCreateView reads it back as null.
                putParcelable(KEY_QR_CODE, qrCode)
            }
        }

        private const val KEY_SECRET_KEY = "MfaRegisterOnAnotherDeviceTabFragment.KEY_SECRET_KEY"
        private const val KEY_QR_CODE = "MfaRegisterOnAnotherDeviceTabFragment.KEY_QR_CODE"
    }
}
