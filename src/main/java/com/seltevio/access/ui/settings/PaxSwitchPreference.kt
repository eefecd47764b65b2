/*
 * Renders an on/off setting in a custom row whose background and padding callers can change.
 * onBindView styles the row container, routes a click anywhere on the row to the preference's own
 * click handling, and copies the checked state and on/off texts into the switch widget. Widget
 * toggles go through CheckedListener, which asks callChangeListener first and then either stores
 * the new state with setChecked or flips the widget back. Background and padding are held as
 * resource ids and resolved against the context's resources only when applied to the container.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.SwitchPreference
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.Switch
import com.seltevio.access.R
import unnamed.ViewUtils

class PaxSwitchPreference : SwitchPreference {

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.pax_switcher_preference
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.pax_switcher_preference
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.pax_switcher_preference
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes : Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.pax_switcher_preference
    }

    /**
     * Set on each bind; null until the first bind or when the layout lacks the container id.
     */
    private var itemContainer : View? = null
    private var backgroundSelector : Int = R.drawable.preference_background_selector
    private var paddingLeft : Int = R.dimen.universal_padding
    private var paddingRight : Int = R.dimen.universal_padding
    private var paddingTop : Int = R.dimen.preference_vertical_padding_small
    private var paddingBottom : Int = R.dimen.preference_vertical_padding_small

    /**
     * Takes a drawable resource id and only stores it, so it takes effect at the next onBindView.
     */
    fun setBackgroundSelector(selector: Int) {
        backgroundSelector = selector
    }

    override fun onBindView(view: View) {
        super.onBindView(view)

        itemContainer = view.findViewById(R.id.switcher_item_container)
        ViewUtils.applyBackground(itemContainer, backgroundSelector)
        // Tapping the whole row, not just the switch, runs the preference's own onClick.
        itemContainer?.setOnClickListener (object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@PaxSwitchPreference.onClick()
            }
        })
        itemContainer?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        val switchWidget = view.findViewById(R.id.switch_widget)
        if (switchWidget != null && switchWidget is Checkable) {
            if (switchWidget is Switch) {
                // Detaches the listener so that syncing the widget to the stored state below does
                // not count as a user toggle and reach callChangeListener.
                switchWidget.setOnCheckedChangeListener(null)
            }

            switchWidget.isChecked = isChecked

            if (switchWidget is Switch) {
                switchWidget.textOn = switchTextOn
                switchWidget.textOff = switchTextOff
                // Reattached only after the widget matches the stored state, so later taps are
                // reported again.
                switchWidget.setOnCheckedChangeListener(checkedListener)
            }
        }

        applyPadding()
    }

    /**
     * Arguments are dimension resource ids, not pixels; they apply at once to a bound row and are
     * reused on every later bind.
     */
    fun setPadding(left : Int, top : Int, right: Int, bottom : Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom

        applyPadding()
    }

    // Padding fields hold dimension resource ids, resolved to pixels here
    private fun applyPadding() {
        itemContainer?.setPadding(context.resources.getDimension(paddingLeft).toInt(),
                context.resources.getDimension(paddingTop).toInt(),
                context.resources.getDimension(paddingRight).toInt(),
                context.resources.getDimension(paddingBottom).toInt())
    }

    /**
     * One instance serves every bind and is attached to whichever switch widget is current.
     */
    private val checkedListener = CheckedListener()

    private inner class CheckedListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A false result from the change listener vetoes the toggle, so the widget is set back
            // to its previous state and nothing is stored.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
                return
            }

            // Stores the accepted state in the preference, so the next onBindView shows it.
            setChecked(isChecked)
        }
    }
}
