/*
 * Shows a settings row built on a `FrameLayout`. Construction reads the key, title, title color
 * and summary from XML attributes. `onFinishInflate` inflates the row layout returned by
 * `getLayoutResource` into this view and finds the container, title and summary views. `bindView`
 * pushes the stored values into those views, so it only has an effect after inflation.
 * `dispatchPreferenceChange` lets an optional listener approve or veto new values; subclasses swap
 * the layout and extend `bindView`.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.view.LayoutInflater
import unnamed.AppComponentHolder
import unnamed.DrawableIds2
import unnamed.R

open class RasPreference constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Reapplied to the container on each `bindView`; `setBackgroundResource` overwrites it, so the
     * latest id set on this view wins.
     */
    var backgroundResourceId: Int = DrawableIds2.preference_background_selector
    private var changeListener: ((RasPreference, Any) -> Boolean)? = null
    var containerView: ViewGroup?
    val key: String?
    var summary: CharSequence
    private var summaryView: TextView?
    var title: String
    var titleColor: Int
    private var titleView: TextView?

    open fun bindView(force : Boolean) {
        this.containerView?.let {
            // The container's background is not set directly; the container and the resource id
            // are passed to the object that `getBillingStore()` returns.
            AppComponentHolder.from(context).getBillingStore().setBackgroundResource(it, this.backgroundResourceId)
        }
        // A color of 0 means no color was set, so the layout's default text color is kept; as a
        // result, a fully transparent color cannot be chosen.
        if (this.titleColor != 0) {
            this.titleView?.setTextColor(this.titleColor)
        }
        // The title and summary are reassigned only when they differ, which avoids redundant text
        // updates on repeated binds.
        if (this.titleView?.text != this.title) {
            this.titleView?.text = this.title
        }
        // An empty summary hides its view entirely instead of leaving a blank line.
        if (this.summary.length == 0) {
            this.summaryView?.visibility = View.GONE
        } else {
            if (this.summaryView?.text != this.summary) {
                this.summaryView?.text = this.summary
            }
            this.summaryView?.visibility = View.VISIBLE
        }
    }

    fun dispatchPreferenceChange(newValue : Any): Boolean {
        // With no listener, `null != false` gives true, so changes pass; only a listener returning
        // false blocks them.
        return this.changeListener?.invoke(this, newValue) != false
    }

    open fun getLayoutResource(): Int {
        return R.layout.pax_preference
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The row layout is attached to this view, and the view lookups must follow it. Subclasses
        // call this before finding their own inflated views.
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true)
        findViewById<View>(android.R.id.icon)?.visibility = View.GONE
        this.containerView = findViewById<ViewGroup>(R.id.preference_container)
        // Falls back to `R.id.titleName` for layouts that lack `android.R.id.title`.
        this.titleView = findViewById<TextView>(android.R.id.title) ?: findViewById<TextView>(R.id.titleName)
        this.summaryView = findViewById<TextView>(android.R.id.summary)
    }

    /**
     * Recording the id makes later `bindView` calls reuse it for the container; for example, the
     * grid category's `setBackgroundResource(0)` clears it.
     */
    override fun setBackgroundResource(resid : Int) {
        super.setBackgroundResource(resid)
        this.backgroundResourceId = resid
    }

    /**
     * The enabled state is propagated to the inner views so that they render and react as disabled
     * too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.containerView?.setEnabled(enabled)
        this.titleView?.setEnabled(enabled)
        this.summaryView?.setEnabled(enabled)
    }

    fun setOnPreferenceChangeListener(listener: (RasPreference, Any) -> Boolean) {
        this.changeListener = listener
    }

    init {
        this.containerView = null
        this.titleView = null
        this.summaryView = null
        this.title = ""
        this.summary = ""
        this.titleColor = 0
        var obtainStyledAttributes : android.content.res.TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RasPreference)
        this.key = obtainStyledAttributes.getString(R.styleable.RasPreference_android_key)
        var stringExtra : String? = obtainStyledAttributes.getString(R.styleable.RasPreference_android_title)
        this.title = stringExtra ?: ""
        // Defaults to 0 when the attribute is absent, which `bindView` treats as no color.
        this.titleColor = obtainStyledAttributes.getColor(R.styleable.RasPreference_android_color, this.titleColor)
        var string : String? = obtainStyledAttributes.getString(R.styleable.RasPreference_android_summary)
        this.summary = string ?: ""
        obtainStyledAttributes.recycle()
    }
}
