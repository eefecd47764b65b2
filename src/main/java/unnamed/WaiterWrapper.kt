/*
 * Holds one Waiter in a JVM field and prints it tagged as WaiterEB.
 */
package unnamed

class WaiterWrapper(
    @JvmField val waiter: Waiter
) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
