package unnamed

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickpadActionsTest {
    private val performed = ArrayList<Pair<Quickpad, String>>()
    private val client = Proxy.newProxyInstance(RemoteClient::class.java.classLoader, arrayOf(RemoteClient::class.java)) { _, method, args ->
        if (method.name == "performQuickpadAction") performed += args[0] as Quickpad to args[1] as String
        null
    } as RemoteClient
    private val events = Proxy.newProxyInstance(RemoteClient2::class.java.classLoader, arrayOf(RemoteClient2::class.java)) { _, _, _ -> null } as RemoteClient2

    @Test
    fun followsTheQuickpadOfItsDesktopAndRunsItsActions() {
        val actions = QuickpadActions(client, events)
        actions.desktop = Desktop.newBuilder().setServerId("s").setDesktopId("d").build()
        var changes = 0
        actions.getStateFlow().add { changes++ }
        val item = Quickpad.Item.newBuilder().setQuickpadActionId(5).setTitle("Save")
        val quickpad = Quickpad.newBuilder().setServerId("s").setDesktopId("d").addSubItems(item).build()

        actions.onQuickpadChanged(quickpad.toBuilder().setDesktopId("other").build())
        assertEquals(0, changes)
        actions.onQuickpadAdded(quickpad)
        assertEquals(1, changes)

        actions.performAction(5)
        assertEquals(listOf(quickpad to "5"), performed)

        actions.onQuickpadRemoved(quickpad)
        assertEquals(Quickpad.getDefaultInstance(), actions.quickpad)
        assertEquals(2, changes)
    }
}
