/*
 * A LinearLayout whose setEnabled also passes the same flag to every view returned by
 * allChildrenSequence, so the children follow the parent's enabled state.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.allChildrenSequence

class LinearLayoutWithSolidEnablement(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        allChildrenSequence().forEach { it.isEnabled = enabled }
    }
}
