/*
 * Attaches suspending pointer-input handlers to a Modifier, keyed by one or two values. It also
 * provides an empty pointer event and a factory for a node without keys.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

val EmptyPointerInput =
    PointerEvent(emptyList())

fun createSuspendElement(
    pointerInputEventHandler: PointerInputEventHandler
): SuspendingPointerInputModifierNode = SuspendingPointerInputModifierNodeImpl(
    null,
    null,
    null,
    pointerInputEventHandler
)

fun Modifier.pointerInputWithKey(
    key1: Any?,
    block: PointerInputEventHandler
): Modifier {
    // When key1 changes, the element is treated as different and the handler restarts.
    return then(SuspendPointerInputElement(key1 = key1, pointerInputEventHandler = block))
}


fun Modifier.pointerInputWithKeys(
    key1: Any?,
    key2: Any?,
    block: PointerInputEventHandler
): Modifier {
    return then(
        SuspendPointerInputElement(
            key1 = key1,
            key2 = key2,
            pointerInputEventHandler = block
        )
    )
}
