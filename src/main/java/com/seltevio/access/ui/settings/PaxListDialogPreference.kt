package com.seltevio.access.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference

open class PaxListDialogPreference : ListPreference {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Clears the summary (the settings screen sets it again from the chosen entry); this is the
     * only member added beyond ListPreference's constructors.
     */
    fun clearValue() {
        setSummary(null)
    }
}
