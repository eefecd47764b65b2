package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode

private val DEFAULT = object : Connection {}

private fun View.placeView(layoutNode: LayoutNode) {
    // the position is packed as two float bit patterns: x in the high, y in the low 32 bits
    val value = getPosition(layoutNode.E())
    val x = Math.round(Float.fromBits((value shr 32).toInt()))
    val y = Math.round(Float.fromBits((value and 0xffffffffL).toInt()))

    // The right and bottom edges come from the measured size, so the view must be measured first.
    this.layout(
        x,
        y,
        x + measuredWidth,
        y + measuredHeight
    )
}

private fun Int.negateIntAsFloat(): Float {
    return -1.0f * this
}

private fun Float.negateFloat(): Float {
    return -1.0f * this
}

private fun layoutTypeValue(type: Int): Int {
    // Only 0 maps to Default; every other value, including negatives, maps to Other.
    if (type == 0) {
        return LayoutType.Default
    }
    return LayoutType.Other
}
