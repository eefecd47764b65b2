/*
 * A modifier node that carries two mutable flags, one for rage clicks and one for dead clicks.
 */
package unnamed

internal class ClickFilterOptions(
    var ignoreRageClick: Boolean,
    var ignoreDeadClick: Boolean
) : ModifierNode()
