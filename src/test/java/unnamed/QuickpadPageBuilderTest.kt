package unnamed

import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickpadPageBuilderTest {
    private fun item(id: Int, title: String, vararg sub: Quickpad.Item) =
        Quickpad.Item.newBuilder().setQuickpadActionId(id).setTitle(title).addAllSubItems(sub.toList()).build()

    @Test
    fun quickpadBecomesKeyPagesBreadthFirst() {
        val quickpad = Quickpad.newBuilder()
            .addSubItems(item(7, "Copy"))
            .addSubItems(item(8, "Window", item(81, "Min", item(811, "All")), item(82, "")))
            .addSubItems(item(9, "Paste"))
            .build()
        val builder = QuickpadPageBuilder(quickpad, backPageCode = 900, rootPageCode = 1024, firstGeneratedCode = 1025)

        // The root page and then, one level at a time, a page per item with sub-items under the code of
        // its key, each starting with a back key to its parent page.
        val pages = builder.getPages()
        assertEquals(listOf(1024, 1026, 1028), pages.map { it.code })
        assertEquals(listOf(900, 1024, 1026), pages.map { it.backCode })
        val keys = pages.map { page -> page.rows.single().items.getValue(Section.START).map { it.code to it.label } }
        assertEquals(listOf(900 to null, 1025 to "Copy", 1026 to "Window", 1027 to "Paste"), keys[0])
        // An empty title shows as a blank key.
        assertEquals(listOf(1024 to null, 1028 to "Min", 1029 to " "), keys[1])
        assertEquals(listOf(1026 to null, 1030 to "All"), keys[2])

        // Only keys that run an action map to it; keys that open a page do not.
        assertEquals(mapOf(1025 to 7, 1027 to 9, 1029 to 82, 1030 to 811), builder.keyPageMap)
    }
}
