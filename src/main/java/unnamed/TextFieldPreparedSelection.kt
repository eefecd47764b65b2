/*
 * Prepares cursor and selection edits for a text field through an offset mapping onto the laid-out
 * text. Edit commands come from the current selection, and page moves find the offset one visible
 * field height above or below the cursor.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

internal class TextFieldPreparedSelection(
    val value: TextFieldValue,
    offsetMapping: OffsetMapping,
    val layoutResultProxy: TextFieldPositioner?,
    state: FloatHolder
) :
    BaseTextPreparedSelection<TextFieldPreparedSelection>(
        value.text,
        value.selection,
        layoutResultProxy?.layoutResult,
        offsetMapping,
        state
    ) {

    fun mapToSelections(block: TextFieldPreparedSelection.() -> EditCommand?): List<EditCommand>? =
        when {
            // A non-collapsed selection is deleted and the cursor placed at its start, e.g.
            // selection 3..7 gives an empty commit then cursor 3..3, and block is not run.
            !selection.isCollapsed -> listOf(CommitTextCommand("", 0), SetSelectionCommand(selection.min, selection.min))
            else -> block()?.let { listOf(it) }
        }

    fun toTextFieldValue() = value.copy(e(), selection)

    // Offset reached by moving the cursor vertically by the visible height of the inner text field, times pagesAmount
    fun moveByPages(positioner: TextFieldPositioner, pagesAmount: Int): Int {
        val coordinates = positioner.innerTextFieldCoordinates;
        val displayedContentRect = if (coordinates != null) {
            // With no coordinates the height is zero, so the probe stays on the cursor's own line.
            positioner.decorationBoxCoordinates?.localBoundingBoxOf(coordinates) ?: Rect.Zero
        } else Rect.Zero


        val selectionPosition = positioner.layoutResult
            .getCursorRect(offsetMapping.originalToTransformed(value.selection.end))
        // The cursor offset is converted into layout space and the result back again; e.g. cursor
        // top 40 and field height 200 with pagesAmount 1 probe y = 240.
        return offsetMapping.transformedToOriginal(
            positioner.layoutResult.getOffsetForPosition(
                Offset(
                    selectionPosition.left,
                    selectionPosition.top + displayedContentRect.size.height * pagesAmount
                )
            )
        )
    }

    fun moveDownByPage(): TextFieldPreparedSelection {
        // Nothing moves when the text is empty or there is no positioner.
        if (text.isNotEmpty())
            layoutResultProxy?.let { U(moveByPages(it, 1)) }
        return this;
    }

    fun moveUpByPage(): TextFieldPreparedSelection {
        if (text.isNotEmpty())
            layoutResultProxy?.let { U(moveByPages(it, -1)) }
        return this;
    }
}
