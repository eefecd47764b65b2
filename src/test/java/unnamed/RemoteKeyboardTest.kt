package unnamed

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Key
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Modifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.KeyEventSink.ModifierMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteKeyboardTest {
    /** The key events the keyboard sent, one list per request. */
    private val sent = ArrayList<List<KeyEvent>>()
    private val client = Proxy.newProxyInstance(RemoteClient::class.java.classLoader, arrayOf(RemoteClient::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "sendKeyEvents") sent += args[1] as List<KeyEvent>
        null
    } as RemoteClient
    private val keyboard = RemoteKeyboard(client, true)
    private val changes = ArrayList<Set<ModifierMode>>()

    init {
        keyboard.addListener(object : KeyEventSink.Listener {
            override fun onChanged(sink: KeyEventSink) = Unit
            override fun onModifiersChanged(sink: KeyEventSink, reasons: Set<ModifierMode>) {
                changes += reasons
            }
        })
    }

    private fun modifiers(mode: Mode, vararg modifiers: Modifier) =
        listOf(KeyEvent.newBuilder().addAllModifiers(modifiers.toList()).setMode(mode).build())

    @Test
    fun oneShotModifiersHoldForOneKeystrokeAndPersistentOnesStay() {
        keyboard.setDesktop(Desktop.newBuilder().setServerId("s").setDesktopId("d").build())
        keyboard.setModifiersWithMode(setOf(Modifier.LEFT_SHIFT), ModifierMode.ONE_SHOT)
        keyboard.setModifiersWithMode(setOf(Modifier.LEFT_CONTROL), ModifierMode.PERSISTENT)
        keyboard.sendKeys(listOf(Key.A), Mode.PressAndRelease, 0)
        assertEquals(
            listOf(
                modifiers(Mode.Press, Modifier.LEFT_SHIFT),
                modifiers(Mode.Press, Modifier.LEFT_CONTROL),
                listOf(KeyEvent.newBuilder().addKeys(Key.A).setRepeat(1).addModifiers(Modifier.LEFT_CONTROL).addModifiers(Modifier.LEFT_SHIFT).setMode(Mode.PressAndRelease).build()),
                modifiers(Mode.Release, Modifier.LEFT_SHIFT)
            ),
            sent
        )
        assertEquals(setOf(Modifier.LEFT_CONTROL), keyboard.activeModifiers)
        assertEquals(listOf(setOf(ModifierMode.ONE_SHOT), setOf(ModifierMode.PERSISTENT), setOf(ModifierMode.ONE_SHOT)), changes)

        // TAB goes without modifiers, and a press alone keeps them.
        sent.clear()
        keyboard.sendKeys(listOf(Key.TAB), Mode.Press, 3)
        assertEquals(listOf(listOf(KeyEvent.newBuilder().addKeys(Key.TAB).setRepeat(3).setMode(Mode.Press).build())), sent)

        // An active modifier moved to another mode is not pressed again; releasing all lets it go.
        sent.clear()
        keyboard.setModifiersWithMode(setOf(Modifier.LEFT_CONTROL), ModifierMode.ONE_SHOT)
        assertEquals(setOf(ModifierMode.ONE_SHOT, ModifierMode.PERSISTENT), changes.last())
        assertEquals(setOf(Modifier.LEFT_CONTROL), keyboard.modifiers)
        keyboard.releaseAll()
        assertEquals(listOf(modifiers(Mode.Release, Modifier.LEFT_CONTROL)), sent)
        assertEquals(emptySet<Modifier>(), keyboard.activeModifiers)
    }

    @Test
    fun withoutAValidDesktopNothingIsSent() {
        keyboard.setModifiersWithMode(setOf(Modifier.LEFT_SHIFT), ModifierMode.ONE_SHOT)
        keyboard.typeText("x")
        keyboard.sendKeys(listOf(Key.A), Mode.PressAndRelease, 1)
        assertEquals(emptyList<List<KeyEvent>>(), sent)
        assertEquals(emptySet<Modifier>(), keyboard.activeModifiers)
    }
}
