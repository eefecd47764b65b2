/*
 * Modifier element that exposes a pointer input node through node.
 */
package unnamed

interface KeyInputNodeProvider : UiModifier.Element {
    val node: PointerInputNode
}
