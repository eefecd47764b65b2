/*
 * Both lookups pass the anchor through writer.C, then hand the result to i0 or h1.
 */
package unnamed

internal class AnchorResolver(private val writer: g88) : AnchorLookup() {

    override fun getOffset(anchor: c7): Int = writer.i0(
        writer.C(anchor)
    )

    override fun getBoundingBox(anchor: c7): SlotGroupRef? {
        return writer.h1(writer.C(anchor))
    }
}
