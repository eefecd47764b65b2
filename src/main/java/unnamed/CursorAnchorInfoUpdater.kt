/*
 * Keeps the latest text field value, offset mapping, layout result, transform and bounds, and
 * sends a CursorAnchorInfo to the input method manager when asked to. updateTracking picks which
 * parts to include and can request an immediate dispatch. update stores fresh layout data and
 * dispatches if a request is pending or monitoring is on. reset clears the stored data. Every
 * change happens under lock, and dispatchUpdate needs update to have run since the last reset,
 * because it dereferences each stored field with !!.
 */
package unnamed

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo

@ComposeStability
class CursorAnchorInfoUpdater(val rootPositionCalculator: LocalTransformable, val inputMethodManager: InputMethodManager2) {

    var isMonitoring = false
    /**
     * Set by an immediate request and cleared only after a dispatch reaches the manager.
     */
    var pendingUpdate = false
    var includeInsertionMarker = false
    var includeCharacterBounds = false
    var includeEditorBounds = false
    var includeLineBounds = false
    
    var textFieldValue: TextFieldValue? = null
    var textLayoutResult: TextLayoutResult? = null
    var offsetMapping: OffsetMapping? = null
    var innerTextFieldBounds: BoundsRect? = null
    var decorationBoxBounds: BoundsRect? = null
    
    val lock = Any()    
    var textFieldToRootTransform: (LayoutCoordinates) -> Unit =  InitialTransformAction
        
    /**
     * Reused for every dispatch instead of building a new builder each time.
     */
    val cursorAnchorInfoBuilder = CursorAnchorInfo.Builder()

    val matrixValues = LayoutCoordinates()    
    val matrix = Matrix()

    fun updateTracking(
        immediate: Boolean,
        monitor: Boolean,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    ) {
        synchronized(lock) {
            this.includeInsertionMarker = includeInsertionMarker
            this.includeCharacterBounds = includeCharacterBounds
            this.includeEditorBounds = includeEditorBounds
            this.includeLineBounds = includeLineBounds
            // An immediate request with no stored value stays pending, so the next update call
            // dispatches it.
            if (immediate) {
                pendingUpdate = true
                if (textFieldValue != null) {
                    dispatchUpdate()
                }
            }
            isMonitoring = monitor
        }
    }

    fun reset() {
        synchronized(lock) {
            textFieldValue = null
            offsetMapping = null
            textLayoutResult = null
            // Replaces the caller-supplied transform with ResetTransformAction, whose transform
            // does nothing.
            textFieldToRootTransform = ResetTransformAction
            innerTextFieldBounds = null
            decorationBoxBounds = null
        }
    }

    fun update(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textFieldToRootTransform: (LayoutCoordinates) -> Unit,
        innerTextFieldBounds: BoundsRect,
        decorationBoxBounds: BoundsRect
    ) {
        synchronized(lock) {
            this.textFieldValue = textFieldValue
            this.offsetMapping = offsetMapping
            this.textLayoutResult = textLayoutResult
            this.textFieldToRootTransform = textFieldToRootTransform
            this.innerTextFieldBounds = innerTextFieldBounds
            this.decorationBoxBounds = decorationBoxBounds
            // Sends whenever monitoring is on, or once after an immediate request.
            if (pendingUpdate || isMonitoring) {
                dispatchUpdate()
            }
        }
    }

    /**
     * Both callers invoke this while holding lock.
     */
    fun dispatchUpdate() {
        // While the manager is inactive, nothing is sent and pendingUpdate stays true, so the next
        // update retries.
        if (!inputMethodManager.isActive())
            return
        // The text-field transform writes into matrixValues first. The root calculator then
        // applies its own transform to the same object, and the result is copied into the platform
        // Matrix.
        textFieldToRootTransform(matrixValues)
        rootPositionCalculator.applyTransform(matrixValues)
        AndroidMatrixUtils.set(matrix, matrixValues)
        val cursorAnchorInfo = CursorAnchorInfoFactory.create(
            cursorAnchorInfoBuilder = cursorAnchorInfoBuilder,
            textFieldValue = textFieldValue!!,
            offsetMapping = offsetMapping!!,
            textLayoutResult = textLayoutResult!!,
            matrix = matrix,
            innerTextFieldBounds = innerTextFieldBounds!!,
            decorationBoxBounds = decorationBoxBounds!!,
            insertionMarker = includeInsertionMarker,
            textFieldBounds = includeCharacterBounds,
            textLayoutResultBounds = includeEditorBounds,
            matrixBounds = includeLineBounds
        )
        inputMethodManager.updateCursorAnchorInfo(cursorAnchorInfo)
        pendingUpdate = false
    }
}
