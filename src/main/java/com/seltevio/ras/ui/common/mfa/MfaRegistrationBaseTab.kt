/*
 * Scrolling base for the MFA dialog tabs that reports every layout pass and every scroll change to
 * an optional TabScrollListener, passing itself.
 */
package com.seltevio.ras.ui.common.mfa

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Base for multi-factor authentication dialog's tab
 */
abstract class MfaRegistrationBaseTab : ScrollView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    interface TabScrollListener {
        fun onTabScrolled(tab: MfaRegistrationBaseTab)
    }

    var listener: TabScrollListener? = null

    /**
     * Notifying here as well as on scroll means the listener also hears about size changes from
     * layout, not only about scrolling.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        listener?.onTabScrolled(this)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onTabScrolled(this)
    }

    /**
     * Content view's height minus the tab's height, minus one px
     */
    val maxScrollY: Int
        get() = getChildAt(0).height - height - 1
}
