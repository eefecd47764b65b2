/*
 * Compound-button preference that uses a SwitchCompat and keeps four dimension resource ids for
 * the padding of its container view.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import unnamed.CompoundButtonPreference
import unnamed.DimenIds

open class RasSwitchPreference(
    context: Context,
    attrs: AttributeSet?): CompoundButtonPreference(context, attrs) {
    /**
     * These are resource ids, not pixels; applyPadding resolves them.
     */
    private var paddingLeft: Int = DimenIds.universal_padding
    private var paddingRight: Int = DimenIds.universal_padding
    private var paddingTop: Int = DimenIds.preference_vertical_padding_small
    private var paddingBottom: Int = DimenIds.preference_vertical_padding_small

    override fun createCompoundButton(): CompoundButton {
        val button = SwitchCompat(context)
        // With focus and clicks turned off, the switch does not take focus or consume touches
        // itself.
        button.isFocusable = false
        button.isClickable = false
        return button
    }

    fun setPaddingResources(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom

        // When containerView is still null this does nothing, and the stored ids stay for any
        // later applyPadding call.
        applyPadding()
    }

    private fun applyPadding() {
        // getDimension returns pixels as a float and toInt truncates, so 16.5 becomes 16.
        containerView?.setPadding(
            context.resources.getDimension(paddingLeft).toInt(),
            context.resources.getDimension(paddingTop).toInt(),
            context.resources.getDimension(paddingRight).toInt(),
            context.resources.getDimension(paddingBottom).toInt())
    }
}
