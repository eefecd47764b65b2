package unnamed

/**
 * A [GroupElement] that can also be iterated over the elements of its group.
 */
class GroupIterable(
    val table: SlotTable,
    val parent: Int,
    override val sourceInformation: SlotGroupRef,
    override val identityPath: IdentityPath
) : GroupElement, Iterable<GroupElement> {
    override val key: Any? = sourceInformation.getKey()

    /**
     * The group is its own iterable; each iterator() call starts a fresh GroupIterator over the
     * same table and parent.
     */
    override val iterable: Iterable<GroupElement> = this

    override fun iterator(): Iterator<GroupElement> = GroupIterator(
        table,
        parent,
        sourceInformation,
        identityPath
    )
}
