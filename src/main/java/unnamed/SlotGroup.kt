/*
 * A slot entry that carries a single integer group value.
 */
package unnamed

class SlotGroup(val group: Int) : SlotEntry()
