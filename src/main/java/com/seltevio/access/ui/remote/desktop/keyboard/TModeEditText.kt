package com.seltevio.access.ui.remote.desktop.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

/**
 * The T-mode field: text typed here locally is sent to the remote session as a whole. While the
 * input connection is not allowed, the soft keyboard gets no connection to it.
 */
class TModeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var inputConnectionAllowed = true

    fun setInputConnectionAllowed(allowed: Boolean) {
        inputConnectionAllowed = allowed
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        if (inputConnectionAllowed) super.onCreateInputConnection(outAttrs) else null
}
