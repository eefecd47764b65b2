/*
 * Shows an integer setting from 100 to 300 in steps of 25 as a seek bar with a percentage label.
 * onBindView finds both views, sizes the bar to one position per step and registers this object as
 * its listener. Assigning value re-syncs both views through updateViews, while bar movements only
 * reach callChangeListener and never write value.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.seltevio.access.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PaxSeekbarPreference : Preference, SeekBar.OnSeekBarChangeListener {
    constructor(context: Context) : super(context) {
        layoutResource = R.layout.pax_seekbar_preference
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.pax_seekbar_preference
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.pax_seekbar_preference
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes : Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.pax_seekbar_preference
    }

    private var seekBar : SeekBar? = null

    private var progressText : TextView? = null

    private val minimum : Int = 100

    private val MAXIMUM_VALUE : Int = 300

    private val step : Int = 25

    /**
     * Starts at minimum; every assignment, even of an unchanged number, runs updateViews, which
     * does nothing before the first bind because both view fields are still null.
     */
    var value : Int by object : ObservableProperty<Int>(minimum) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            updateViews()
        }
    }

    override fun onBindView(view: View) {
        super.onBindView(view)

        seekBar = view.findViewById(R.id.seekbar) as SeekBar?
        progressText = view.findViewById(R.id.progress) as TextView?

        // Each seek bar position is one step between minimum and MAXIMUM_VALUE
        seekBar?.max = (MAXIMUM_VALUE - minimum) / step
        seekBar?.setOnSeekBarChangeListener(this)

        // Pushes the current value into the freshly bound views, since value may have been
        // assigned before they existed.
        updateViews()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Maps a bar position back to a setting value, e.g. progress 3 gives 3 * 25 + 100 = 175.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        callChangeListener(progress * step + minimum)
    }

    private fun updateViews() {
        // Integer division truncates, so value 180 gives progress 3 and the bar sits at 175 while
        // the label reads 180 %.
        seekBar?.progress = (value - minimum ) / step
        progressText?.text = "${value} %"
    }
}
