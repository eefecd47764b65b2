/*
 * ItemRegistry extensions that wrap their arguments in a TextContextMenuRemoteActionItem or a
 * LabelledItem and pass it to addItem. leadingIcon defaults to 0.
 */
package unnamed

import android.view.textclassifier.TextClassification

fun ItemRegistry.addClassificationItem(key: Any, textClassification: TextClassification?, index: Int) {
    addItem(TextContextMenuRemoteActionItem(key, textClassification, index))
}

fun ItemRegistry.addItem(
    key: Any,
    label: String,
    leadingIcon: Int = 0,
    onClick: (Releasable) -> Unit,
) {
    addItem(LabelledItem(key, label, leadingIcon, onClick))
}
