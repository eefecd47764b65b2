/*
 * Pairs a layout node with its modifiers behind one read-only interface.
 */
package unnamed

internal interface LayoutHost {

    val layoutNode: HostLayout

    val modifiers: HostModifier
}
