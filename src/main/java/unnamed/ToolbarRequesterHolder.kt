/*
 * Holds an optional toolbar handler node, with an accessor that fails when it is unset, plus
 * abstract initialize and release hooks.
 */
package unnamed

abstract class ToolbarRequesterHolder {
    var toolbarRequester: TextToolbarHandlerNode? = null

    fun requireToolbarRequester(): TextToolbarHandlerNode {
        return toolbarRequester ?: Require.fail("ToolbarRequester is not initialized.")
    }

    abstract fun onInitialize()

    abstract fun onRelease()
}
