/*
 * Callbacks through which an input connection reports cursor anchor info, extracted text, and
 * selection and composition ranges, plus an enabled flag and hooks for reset and finished input.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText

interface InputConnectionCallbacks {
    fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo)
    fun updateExtractedText(token: Int, extractedText: ExtractedText)
    fun onSelectionChanged(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    )

    val isEnabled: Boolean
    fun onReset()
    fun onFinishInput()
}
