package unnamed

import android.app.Application
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Key
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.core.Natives

/** J7: keys typed in a session reach the core as KeyEvent requests and land in the focused window's text; quickpad keys run their action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardJobTest {
    @Test
    fun typedKeysReachTheFocusedWindow() {
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        val dispatcher = PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) = Unit
            override fun onDataRemoved(objects: List<AbstractMessage>) = Unit
        })
        val client = ServiceClient(dispatcher, UrlRouter())
        val remoteClient = client.getService(RemoteClient::class.java)
        val desktop = Desktop.newBuilder().setServerId("s").setDesktopId("d").build()
        val keyboard = RemoteKeyboard(remoteClient, true)
        keyboard.setDesktop(desktop)

        keyboard.typeText("Hi ")
        keyboard.setModifiersWithMode(setOf(Modifier.LEFT_SHIFT), KeyEventSink.ModifierMode.ONE_SHOT)
        keyboard.sendKeys(listOf(Key.W), Mode.PressAndRelease, 1)
        keyboard.sendKeys(listOf(Key.E), Mode.PressAndRelease, 1)
        keyboard.setKeyMode(14, Mode.PressAndRelease)
        keyboard.typeChar('!')

        // A quickpad key runs its action on the desktop's quickpad.
        QuickpadActions(remoteClient, client).apply { this.desktop = desktop }.performAction(5)

        val end = System.currentTimeMillis() + 5000
        while (Natives.core().requests().none { it.contains("performQuickpadAction") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Hi W!", Natives.core().keyboard.focusedText())
        assertTrue(Natives.core().requests().any { it.contains("performQuickpadAction") && it.contains("quickpadActionId=5") })
    }
}
