/*
 * Lets the user pick a resolution for the remote session, either from a list of video modes or by
 * typing a width and height. setupItems fills the list from videoModes and hooks up the two text
 * fields. Each edit calls applyCustomMode, which writes a Custom mode into videoModeOptions once
 * both numbers parse and fall inside the connection's frame constraints. Done, Enter or the dialog
 * button calls submitResolution, which confirms on success or else reports the first bad field.
 * Back, cancel and picking a listed mode all go to listener.onRetry.
 */
package com.seltevio.ras.ui.remote.resolutions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType
import com.seltevio.ras.R

import unnamed.RemoteClientModel
import unnamed.bindView
import unnamed.showMessage
import unnamed.toDisplayName

class OtherResolutionView : BaseResolutionView {

    private val modesContainer: ViewGroup by bindView(R.id.view_resolution_modes_container)
    private val editWidth: EditText by bindView(R.id.view_resolution_width)
    private val editHeight: EditText by bindView(R.id.view_resolution_height)

    /**
     * This is read from RemoteClientModel on every access, so the ranges follow the current
     * connection's default values instead of a snapshot.
     */
    private val constraints get() = RemoteClientModel.getInstance().connection.defaultValues.videoFrameConstraints
    /**
     * IntRange includes both ends: with minWidth 320 and maxWidth 1920, both 320 and 1920 pass.
     */
    private val widthRange get() = IntRange(constraints.minWidth, constraints.maxWidth)
    private val heightRange get() = IntRange(constraints.minHeight, constraints.maxHeight)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFinishInflate() {
        super.onFinishInflate()
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun prepare() {
        // Passes the shared Back/Done dialog setup to the listener's configureDialog.
        listener?.configureDialog(::setUpResolutionDialog)
    }

    override fun setupItems() {
        // Inflating with the fixed-size dialog theme gives the list rows that theme's styling.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_RasFixedSizeDialog))

        // Clearing first keeps repeated calls from stacking duplicate rows.
        modesContainer.removeAllViews()
        videoModes.forEach { mode ->
            val item = inflater.inflate(R.layout.view_resolution_item, modesContainer, false) as ResolutionItemView
            item.title.text = mode.toDisplayName(context)
            item.setOnClickListener {
                // Tapping a listed mode stores it as the custom mode and goes straight to onRetry
                // without reading the text fields.
                videoModeOptions = videoModeOptions.toBuilder()
                    .setType(VideoModeType.Custom)
                    .setCustomVideoMode(mode)
                    .build()
                listener?.onRetry()
            }
            modesContainer.addView(item)
            // Because attachToRoot is true, this adds a delimiter after every item, including the
            // last.
            inflater.inflate(R.layout.view_horizontal_delimiter, modesContainer, true)
        }

        // Both fields share this watcher, so editing either one re-applies the custom mode.
        val widthWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyCustomMode()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        }
        editWidth.addTextChangedListener(widthWatcher)
        editHeight.addTextChangedListener(widthWatcher)

        // Submit on the keyboard's Done action or the Enter key
        editHeight.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitResolution()
            }
            // Returning false leaves the event unconsumed, so the default editor action still runs
            // after submitting.
            false
        }
    }

    override fun handleCancel() = listener?.onRetry()

    override fun handleDone() = onSubmit()

    fun onSubmit() {
        submitResolution()
    }

    /**
     * Always reports the back press as handled and sends the user to onRetry.
     */
    override fun consumeBackPress() =
        true.also { listener?.onRetry() }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = when (event?.keyCode) {
        // Both DOWN and UP back events are swallowed, but onRetry fires only on UP, so one press
        // triggers it once.
        KeyEvent.KEYCODE_BACK -> true.also { if (event?.action == KeyEvent.ACTION_UP) listener?.onRetry() }
        else -> super.dispatchKeyEvent(event)
    }

    fun submitResolution() {
        // Re-applying the fields before onConfirm means it sees the latest input. On failure,
        // videoModeOptions keeps whatever was last applied.
        if (applyCustomMode()) {
            listener?.onConfirm()
            return
        }
        validateInputs()
    }

    /**
     * Returns true only when both fields parse as integers within range. Empty or non-numeric text
     * throws NumberFormatException and yields false, leaving videoModeOptions unchanged.
     */
    private fun applyCustomMode(): Boolean {
        try {
            val width = editWidth.text.toString().toInt()
            val height = editHeight.text.toString().toInt()
            if (width in widthRange
                && height in heightRange) {
                // Starting from the existing custom mode carries over its other fields while only
                // width and height change.
                val customMode = videoModeOptions.customVideoMode.toBuilder()
                    .setWidth(width)
                    .setHeight(height)
                videoModeOptions = videoModeOptions.toBuilder()
                    .setType(VideoModeType.Custom)
                    .setCustomVideoMode(customMode)
                    .build()
                return true
            }
        } catch (e: NumberFormatException) {
            // do nothing
        }

        return false
    }

    /**
     * Reports only the first problem: a bad width returns before height is checked, so one message
     * appears at a time.
     */
    private fun validateInputs() {
        try {
            if (editWidth.text.toString().toInt() !in widthRange) {
                showWidthError()
                return
            }
        } catch (e: NumberFormatException) {
            showWidthError()
            return
        }

        try {
            if (editHeight.text.toString().toInt() !in heightRange)
                showHeightError()
        } catch (e: NumberFormatException) {
            showHeightError()
        }
    }

    private fun showWidthError() {
        // The message is filled with the allowed bounds, for example 320 and 1920, and focus then
        // moves to the field to correct.
        val error = context?.getString(R.string.view_resolution_incorrect_width, widthRange.first, widthRange.last)
        showMessage(context, error)
        editWidth.requestFocus()
    }

    private fun showHeightError() {
        val error = context?.getString(R.string.view_resolution_incorrect_height, heightRange.first, heightRange.last)
        showMessage(context, error)
        editHeight.requestFocus()
    }
}
