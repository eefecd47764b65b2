package com.seltevio.ras.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputLayout
import unnamed.doOnFocusChange

/**
 * Text field layout that takes focus itself, hands it on to its edit text and clears a shown error
 * as soon as that edit text gains or loses focus.
 */
class ExtendedTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must be focusable and clickable so a tap can focus it;
        // onFocusChanged then passes focus to the edit text.
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true

        isErrorEnabled = true
        editText?.apply {
            doOnFocusChange { clearError(this@ExtendedTextInputLayout) }
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            // Posted so the edit text is focused only after this focus change has finished.
            post { requestFocusOnEdit(this) }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the edit text is unfocused, every touch is taken by the layout so it can focus and
        // forward focus. Once focused, touches reach the edit text.
        val intercept = editText?.takeIf { !it.isFocused }?.let { true } ?: super.onInterceptTouchEvent(ev)

        return intercept
    }

    override fun setError(error: CharSequence?) {
        // Only a non-null error moves focus, so clearing with null never focuses the field.
        // Focus moves before the error is set, so the edit text's focus change cannot clear it.
        error?.run { editText?.requestFocus() ?: requestFocus() }
        super.setError(error)
    }

    companion object {
        private fun requestFocusOnEdit(view: ExtendedTextInputLayout) {
            view.editText?.requestFocus()
        }

        private fun clearError(view: ExtendedTextInputLayout) {
            view.error = null
        }
    }
}
