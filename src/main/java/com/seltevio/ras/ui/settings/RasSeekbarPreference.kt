/*
 * Shows an integer percentage as a seek bar of nine steps, 25 apart, from 100 at step 0 to 300 at
 * step 8, with a text label beside it.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import unnamed.Ids
import unnamed.Layouts

class RasSeekbarPreference(context: Context, attrs: AttributeSet?)
    : RasPreference(context, attrs), SeekBar.OnSeekBarChangeListener {
    private val layoutResource = Layouts.ras_seekbar_preference
    private var seekBar: SeekBar? = null
    private var progressText: TextView? = null
    /**
     * Percentage shown; a value that is not a multiple of 25 is truncated on the bar, so 160 sits
     * at step 2 while the label reads 160 %.
     */
    private var value = 100

    override fun bindView(force: Boolean) {
        super.bindView(force)
        // Each progress step is 25 %, starting at 100 %
        seekBar?.progress = (value - 100) / 25
        progressText?.text = "$value %"
    }

    override fun getLayoutResource(): Int {
        return layoutResource
    }

    fun getValue(): Int {
        return value
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        seekBar = findViewById(Ids.seekbar)
        progressText = findViewById(Ids.progress)
        seekBar?.max = 8
        seekBar?.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set by bindView is not from the user and is ignored, so binding never
        // dispatches a change.
        if (!fromUser) return
        // Step 3 gives 175; the stored value changes only through setValue.
        val newValue = 100 + progress * 25
        dispatchPreferenceChange(newValue)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    fun setValue(value: Int) {
        this.value = value
    }

    companion object {
    }
}
