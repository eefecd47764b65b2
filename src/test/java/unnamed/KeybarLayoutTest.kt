package unnamed

import android.app.Application
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The keybar description (res/xml/keybar.xml on preset.xml) is read, merged, filtered and laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-mdpi")
class KeybarLayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keybarPagesFollowTheFlagsAndThePreset() {
        val engine = PageLayoutEngine(context, R.xml.preset, Vec(360, 640))
        val windows = engine.layoutResource(R.xml.keybar) { flagsOf(KeyboardFlag.F0).containsAll(it) }
        val main = windows.pages[0]
        val keys = main.rows.single().keys
        // Win (F0) stays, Actions (F3) is dropped; the arrows sit at the row end.
        assertEquals(listOf(1, 15, 29, 56, 347, 1023, 331, 328, 336, 333), keys.map { it.code })
        assertEquals(main.rows.single().layout.frame.inner.end, keys.last().layout.frame.horizontal.extent.end)
        // Keys take the preset's key width (10% of 360) and height (40dp) inside the page padding.
        assertEquals(Extent(0, 36), keys[0].layout.frame.horizontal.extent)
        assertEquals(40, keys[0].layout.frame.vertical.extent.size)
        assertEquals(PcKeyboardDesc.Content.SingleLabel("Back"), windows.pages[1].rows[0].keys[0].content)
        assertEquals(1022, windows.pages[1].backCode)

        val quickpad = engine.layoutResource(R.xml.keybar) { flagsOf(KeyboardFlag.F3).containsAll(it) }
        assertEquals(listOf(1, 15, 29, 56, 1023, 1024), quickpad.pages[0].rows[0].keys.map { it.code }.take(6))

        // Quickpad pages build on the preset too; a labelled action key is as wide as its label.
        val item = Quickpad.Item.newBuilder().setQuickpadActionId(5).setTitle("Save").build()
        val pages = QuickpadPageBuilder(Quickpad.newBuilder().addSubItems(item).build(), 1022, 1024, 1025).getPages()
        val actions = engine.layoutDocument(LayoutDocument(pages, "generated_quickpad"), null).pages.single().rows[0].keys
        assertEquals(listOf(PcKeyboardDesc.Content.SingleLabel("Back"), PcKeyboardDesc.Content.SingleLabel("Save")), actions.map { it.content })
        assertTrue(actions[1].layout.frame.horizontal.extent.size < 72)
    }

    @Test
    fun thePcKeyboardsLabelsAndPages() {
        val english = PageLayoutEngine(context, R.xml.preset, Vec(360, 640)).layoutResource(R.xml.pc_keyboard_en, null)
        // the chars page, then the symbols page from the preset, which goes back to the chars page
        assertEquals(listOf(1020, 1021), english.pages.map { it.code })
        assertEquals(1020, english.pages[1].backCode)
        val keys = english.keysByCode()
        assertEquals(PcKeyboardDesc.Content.SingleLabel("?123"), keys[1021]!!.content)
        assertEquals(listOf("\\", "|"), (keys[43]!!.content as PcKeyboardDesc.Content.MultiLabel).multiLabel.labels.values.toList())
        assertEquals(listOf("'", "\""), (keys[40]!!.content as PcKeyboardDesc.Content.MultiLabel).multiLabel.labels.values.toList())
        // ten keys of 9% fit the width
        assertTrue(english.pages[0].rows.all { row -> row.keys.last().layout.resolve(english.pages[0].layout).bounds.let { it.left + it.width } <= 360 })
    }
}
