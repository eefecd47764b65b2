/*
 * Its J override on t71 runs whatever onDraw lambda is currently assigned.
 */
package unnamed

class OnDrawNode(
    var onDraw: t71.() -> Unit
) : r25.c(), t42 {
    override fun t71.J() {
        onDraw()
    }
}
