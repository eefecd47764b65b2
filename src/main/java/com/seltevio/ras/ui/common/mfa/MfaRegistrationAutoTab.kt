/*
 * Auto-configuration tab of the MFA registration dialog. It fills two instruction lines, the
 * second embedding the key URI, and routes the 'configure manually' and 'configure on another
 * device' clicks to the listener when that listener is an AutoTabListener. A checked text view
 * toggles an options container between visible and gone. The checked flag survives save and
 * restore through SavedState, and every change to it is followed by updateContainerVisibility, so
 * the container keeps matching the check mark.
 */
package com.seltevio.ras.ui.common.mfa

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.seltevio.client.R
import unnamed.MfaTextHelper

/**
 * Multi-factor authentication registration tab for automatic configuration.
 *
 * - passes 'configure manually' and 'configure on another device' clicks to the [AutoTabListener]
 * - the 'other options' toggle shows or hides the other options container
 */
internal class MfaRegistrationAutoTab : MfaRegistrationBaseTab {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Cast of the base listener. If no listener is set, or it is only a TabScrollListener, the two
     * configure clicks do nothing.
     */
    private val autoTabListener: AutoTabListener?
        get() = listener as? AutoTabListener

    private var otherOptionsCheckBox: CheckedTextView? = null
    private var otherOptionsContainer: View? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()
        otherOptionsContainer = findViewById(R.id.view_dialog_mfa_other_options_container)
        otherOptionsCheckBox = findViewById<CheckedTextView>(R.id.view_dialog_mfa_other_options).apply {
            setOnClickListener {
                isChecked = !isChecked
                updateContainerVisibility()
            }
        }

        findViewById<View>(R.id.view_dialog_mfa_configure_manually).setOnClickListener {
            autoTabListener?.onConfigureManually()
        }
        findViewById<View>(R.id.view_dialog_mfa_configure_on_another_device).setOnClickListener {
            autoTabListener?.onConfigureOnAnotherDevice()
        }
        // Brings the container in line with the check mark's state as inflated, before any click.
        updateContainerVisibility()
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Throws IllegalArgumentException for any state not written by onSaveInstanceState below,
        // so the superclass state has to be unwrapped from SavedState before it is passed up.
        require(state is SavedState)
        super.onRestoreInstanceState(state.superState)
        otherOptionsCheckBox?.isChecked = state.checked
        updateContainerVisibility()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val parent = super.onSaveInstanceState()
        // If the superclass returns null, no SavedState is made and the checked flag is not kept.
        return parent?.let { p ->
            val state = SavedState(p)
            state.checked = otherOptionsCheckBox?.isChecked ?: false
            return@let state
        }
    }

    internal class SavedState : BaseSavedState {
        var checked: Boolean = false

        /**
         * A companion with this name yields the static CREATOR field that the platform looks up to
         * rebuild this state from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // Written after the superclass fields. The parcel constructor reads it back in the
            // same order, turning 1 into true and 0 into false.
            dest.writeInt(if (checked) 1 else 0)
        }

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            checked = parcel.readInt() > 0
        }
    }

    private fun updateContainerVisibility() {
        otherOptionsCheckBox?.let { checkBox ->
            val checked = checkBox.isChecked
            otherOptionsContainer?.visibility = if (checked) VISIBLE else GONE
        }
    }

    /**
     * Sets auto tab items.
     */
    fun showAutoInstructions(keyUri: String) {
        val item1 = findViewById<TextView>(R.id.view_dialog_mfa_item_1_text)
        val item1Text = item1.context.getString(
            R.string.mfa_registration_tab_auto_item_1,
            item1.context.getString(R.string.mfa_registration_install_auth_app)
        )
        MfaTextHelper.setText(item1, item1Text, null)

        val item2 = findViewById<TextView>(R.id.view_dialog_mfa_item_2_text)
        val item2Text = item2.context.getString(
            R.string.mfa_registration_tab_auto_item_2,
            keyUri,
            item2.context.getString(R.string.mfa_registration_configure_it_automatically)
        )
        MfaTextHelper.setText(item2, item2Text, null)
    }

    interface AutoTabListener : TabScrollListener {
        fun onConfigureManually()
        fun onConfigureOnAnotherDevice()
    }
}
