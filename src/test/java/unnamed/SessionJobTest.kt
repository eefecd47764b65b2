package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.core.Natives

/** The remote session's jobs against the stand-in core: mouse, windows and tasks, clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionJobTest {
    private val client by lazy {
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        ServiceClient(PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) = Unit
            override fun onDataRemoved(objects: List<AbstractMessage>) = Unit
        }), UrlRouter())
    }
    private val remoteClient by lazy { client.getService(RemoteClient::class.java) }

    /** Events pushed before the app's event socket has subscribed are lost (0MQ PUB/SUB): waits for one. */
    private fun subscribed() {
        var heard = false
        val probe = object {
            @RemoteEvent("AutoKeyboard") fun onEvent(event: EmptyEvent) { heard = true }
        }
        client.register(probe)
        until { Natives.core().push("AutoKeyboard"); heard }
        client.unregister(probe)
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, condition())
    }

    @Test
    fun taskListFollowsTheSessionsWindowsAndSwitchesAndClosesThem() {
        subscribed()
        val session = Natives.core().session
        val desktop = session.open("tasks")
        val tasks = TaskCollection(client).apply { this.desktop = desktop; notifyDataSetChanged() }
        for (appId in listOf("notepad", "paint")) {
            Natives.core().push("DataAdded", App.newBuilder().setServerId("tasks").setDesktopId("tasks").setAppId(appId).setFriendlyName(appId).build())
        }
        val notepad = session.openWindow("tasks", "tasks", "notepad", "Untitled - Notepad")
        session.openWindow("tasks", "tasks", "paint", "Untitled - Paint")

        // The topmost window's task comes first.
        until { tasks.map { it.id } == listOf("paint", "notepad") }
        assertEquals(listOf(notepad), tasks[1].windows)
        // A task's window shows its thumbnail from the core.
        val thumbnail = ImageView(RuntimeEnvironment.getApplication())
        val thumbnails = WindowThumbnailManager(RuntimeEnvironment.getApplication(), remoteClient)
        thumbnails.bind(thumbnail, notepad)
        until { thumbnail.drawable is BitmapDrawable }
        thumbnails.release()

        remoteClient.activateWindow(notepad)
        until { tasks.map { it.id } == listOf("notepad", "paint") }
        assertEquals("Untitled - Notepad", session.focusedWindow().title)

        // Windows of another desktop are not this desktop's tasks.
        session.openWindow("other", "other", "notepad", "Elsewhere")
        remoteClient.closeWindow(notepad)
        until { tasks.map { it.id } == listOf("paint") }
        tasks.reset()
    }

    @Test
    fun clipboardCopiesTextBothWaysBetweenTheDeviceAndTheSession() {
        subscribed()
        val app = RuntimeEnvironment.getApplication()
        val device = app.getSystemService(ClipboardManager::class.java)!!
        val session = Natives.core().session
        val clipboard = RemoteClipboard(app, remoteClient, client, RobustClipboardManager(app))
        clipboard.setDesktop(session.open("clip"))
        clipboard.start()

        // Text copied on the device reaches the session's pasteboard.
        device.setPrimaryClip(ClipData.newPlainText("note", "from the device"))
        until { session.pasteboardText() == "from the device" }
        val announced = { Natives.core().requests().count { it.contains("notifyPasteboardUpdated") } }
        val before = announced()

        // Text copied in the session reaches the device when the session view is left.
        session.copy("from the session")
        until { clipboard.flavors != null }
        clipboard.syncLocalClipboard()
        until { device.primaryClip?.getItemAt(0)?.text == "from the session" }
        // The session's own text is not announced back to it.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertEquals(before, announced())
        clipboard.stop()
    }

    @Test
    fun mouseReachesTheSessionOnlyWhileItsToolsRunAndAPressFocusesTheWindowUnderIt() {
        subscribed()
        val session = Natives.core().session
        val desktop = session.open("mouse")
        val back = session.openWindow("mouse", "mouse", "a", "A")
        val front = session.openWindow("mouse", "mouse", "b", "B")
        val tools = RemoteToolsImpl(remoteClient, false)
        tools.setDesktop(desktop)
        val sent = { Natives.core().requests().count { it.contains("sendMouseEvents") && it.contains("desktops/mouse") } }

        tools.mouse.moveTo(60, 60)
        tools.start()
        tools.mouse.press(setOf(MouseEvent.Button.LEFT))
        tools.mouse.release(setOf(MouseEvent.Button.LEFT))
        until { session.focusedWindow()?.windowId == back.windowId }
        assertEquals(60, session.pointerX())
        until { sent() == 2 }

        tools.mouse.click(MouseEvent.Button.LEFT, 700, 450, 2)
        until { session.focusedWindow()?.windowId == front.windowId }

        // Stopping lets go of the buttons; what follows stays on the device.
        tools.stop()
        until { sent() == 3 }
        tools.mouse.moveTo(300, 300)
        Thread.sleep(200)
        assertEquals(3, sent())
    }
}
