/*
 * Iterates one slot table group, first checking that the table's v() still equals the version
 * captured at construction and calling SlotTableKt.u() when it does not.
 */
package unnamed

internal class GroupIterable2(
    val table: SlotTable,
    val group: Int,
    private val version: Int
) : GroupElement, Iterable<GroupElement> {

    private fun checkForWriter() {
        if (table.v() != version) {
            SlotTableKt.u()
        }
    }

    override fun iterator(): Iterator<GroupElement> {
        checkForWriter()

        // A non-null F(group) selects SourceInfoIterator; otherwise the range iterator starts at
        // group + 1.
        val sourceInformation = table.F(group)
        return if (sourceInformation != null) {
            SourceInfoIterator(table, group, sourceInformation, SlotGroup(group))
        } else {
            GroupRangeIterator(
                table,
                group + 1,
                group + SlotTableKt.c(table.o(), group)
            )
        }
    }
}
