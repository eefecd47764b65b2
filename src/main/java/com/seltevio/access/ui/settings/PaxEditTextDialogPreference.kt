/*
 * An EditTextPreference whose summary text is always worked out by updateSummary: a real summary
 * is shown as given, and an empty one is replaced by the hint text or, if the field is required
 * and enabled, by a "required" marker drawn in the theme's primary text color. Changes to
 * isRequired, hintText, the enabled state and every setSummary call all pass through that method
 * before reaching the base class.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.preference.EditTextPreference
import com.seltevio.access.R
import kotlin.properties.Delegates

class PaxEditTextDialogPreference : EditTextPreference {
    var isRequired by Delegates.observable(false) { _, _, _ -> updateSummary() }
    var hintText by Delegates.observable("") { _, _, _ -> updateSummary() }

    /**
     * This is lazy, so the theme is first read on the first updateSummary call, because that call
     * compares against this value.
     */
    private val requiredSummary by lazy { createRequiredSummary() }

    constructor(context: Context) : super(context)

    /**
     * Each assignment below fires its observable, so the summary is worked out again once per
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.PaxEditTextDialogPreference).apply {
            isRequired = getBoolean(R.styleable.PaxEditTextDialogPreference_required, isRequired)
            hintText = getString(R.styleable.PaxEditTextDialogPreference_hintText) ?: hintText
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The default argument is the current summary, so calling this with no argument works out the
     * displayed text again.
     */
    fun updateSummary(newSummary: CharSequence? = summary) {
        // An empty summary (or the "required" marker itself) falls back to the hint, then to the marker.
        val resolvedSummary = when {
            // Treating the marker itself as empty lets it be dropped. For example, disabling the
            // preference while "required" is shown with no hint gives "", and enabling it again
            // brings the marker back.
            newSummary == requiredSummary || newSummary.isNullOrEmpty() -> hintText.takeIf { it.isNotEmpty() }
                ?: requiredSummary.takeIf { isRequired && isEnabled }
                ?: ""
            else -> newSummary
        }
        super.setSummary(resolvedSummary)
    }

    override fun setSummary(summary: CharSequence?) {
        updateSummary(summary)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateSummary()
    }

    private fun createRequiredSummary(): SpannableString {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val colorStateList = attrs.getColorStateList(0)!!
        // An empty state set gives the list's default color, with transparent as the fallback.
        val defaultColor = colorStateList.getColorForState(IntArray(0), Color.TRANSPARENT)
        attrs.recycle()

        return SpannableString(context.getString(R.string.required)).also {
            it.setSpan(ForegroundColorSpan(defaultColor), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
