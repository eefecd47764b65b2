/*
 * Keeps the latest text field layout and the input method's request flags, and builds
 * CursorAnchorInfo from them for InputConnectionCallbacks. updateRequest sets the flags, and
 * updateLayoutState stores the layout. Either call sends when a one-shot immediate request is
 * pending and the layout is known; in monitor mode each layout update also sends. All of this
 * state is shared across threads under lock, and reset drops only the layout, so the request flags
 * survive it.
 */
package unnamed

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo

internal class CursorAnchorInfoUpdater2(
        private val localToScreen: (GraphicsMatrix) -> Unit,
        private val inputMethodManager: InputConnectionCallbacks) {
    /**
     * Guards the layout fields and flags, because updates may arrive from different threads.
     */
    private val lock = Any()
    /**
     * A single builder is reused for every CursorAnchorInfo built.
     */
    private val builder = CursorAnchorInfo.Builder()

    // All accesses of these properties should be guarded by [lock]
    private var textFieldValue: TextFieldValue? = null
    private var offsetMapping: OffsetMapping? = null
    private var textLayoutResult: TextLayoutResult? = null
    private var innerTextFieldBounds: RectBounds? = null
    private var decorationBoxBounds: RectBounds? = null
    private var includeInsertionMarker = false
    private var includeCharacterBounds = false
    private var includeEditorBounds = false
    private var includeLineBounds = false
    private var immediate = false
    private var monitor = false
    /**
     * Scratch matrices are reused on every send, so no new matrices are allocated.
     */
    private val matrixValues = GraphicsMatrix()
    private val matrix = Matrix()

    fun reset() {
        synchronized(lock) {
            textFieldValue = null
            offsetMapping = null
            textLayoutResult = null
            innerTextFieldBounds = null
            decorationBoxBounds = null
        }
    }

    fun updateRequest(
            immediate: Boolean,
            monitor: Boolean,
            includeInsertionMarker: Boolean,
            includeCharacterBounds: Boolean,
            includeEditorBounds: Boolean,
            includeLineBounds: Boolean,
    ) {
        synchronized(lock) {
            this.includeInsertionMarker = includeInsertionMarker
            this.includeCharacterBounds = includeCharacterBounds
            this.includeEditorBounds = includeEditorBounds
            this.includeLineBounds = includeLineBounds

            // A false value does not clear a pending request. If no layout is known yet, immediate
            // stays true, and the next updateLayoutState sends it.
            if (immediate) {
                this.immediate = true
                if (textFieldValue != null) {
                    sendUpdate()
                }
            }
            this.monitor = monitor
        }
    }

    fun updateLayoutState(
            textFieldValue: TextFieldValue,
            offsetMapping: OffsetMapping,
            textLayoutResult: TextLayoutResult,
            innerTextFieldBounds: RectBounds,
            decorationBoxBounds: RectBounds
    ) {
        synchronized(lock) {
            this.textFieldValue = textFieldValue
            this.offsetMapping = offsetMapping
            this.textLayoutResult = textLayoutResult
            this.innerTextFieldBounds = innerTextFieldBounds
            this.decorationBoxBounds = decorationBoxBounds
            // In monitor mode every layout change is sent. Otherwise a layout change is sent only
            // while an immediate request is pending.
            if (immediate || monitor) {
                sendUpdate()
            }
        }
    }

    fun sendUpdate() {
        // Nothing is sent if the input method is disabled or any layout piece is missing. The
        // immediate flag is left set in that case, so a later layout update can still deliver it.
        if (!inputMethodManager.isEnabled ||
                textFieldValue == null ||
                offsetMapping == null ||
                textLayoutResult == null ||
                innerTextFieldBounds == null ||
                decorationBoxBounds == null) return

        // The matrix starts from identity so that localToScreen fills it with only the current
        // transform.
        matrixValues.reset()
        localToScreen(matrixValues)

        // Shift the matrix by the decoration box position.
        matrixValues.translate(
                -decorationBoxBounds!!.left,
                -decorationBoxBounds!!.top,
                0f,
        )
        AndroidMatrixUtils.setFrom(matrix, matrixValues)

        // Update with current editor layout information
        inputMethodManager.updateCursorAnchorInfo(
            CursorAnchorInfoBuilder.build(
                builder = builder,
                value = textFieldValue!!,
                offsetMapping = offsetMapping!!,
                textLayoutResult = textLayoutResult!!,
                matrix = matrix,
                innerTextFieldBounds = innerTextFieldBounds!!,
                decorationBoxBounds = decorationBoxBounds!!,
                includeInsertionMarker = includeInsertionMarker,
                includeCharacterBounds = includeCharacterBounds,
                includeEditorBounds = includeEditorBounds,
                includeLineBounds = includeLineBounds,
            )
        )

        // Cleared only after a send that succeeds, which makes an immediate request one-shot.
        immediate = false
    }
}
