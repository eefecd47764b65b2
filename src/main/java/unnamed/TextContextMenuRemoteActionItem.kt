/*
 * A context menu entry that carries an optional text classification and an index; toString lists
 * the key, classification and index.
 */
package unnamed

import android.view.textclassifier.TextClassification

class TextContextMenuRemoteActionItem(
    key: Any?,
    val textClassification: TextClassification?,
    val index: Int
) : ContextMenuItem(key) {
    override fun toString(): String {
        return "TextContextMenuRemoteActionItem(key=$key, textClassification=$textClassification, index=$index)"
    }
}
