package unnamed

import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.seltevio.access.ui.remote.tasks.TaskView
import com.seltevio.access.ui.remote.tasks.WindowListAdapter
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Window_proto.Window
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives

/** J9: the task switcher lists the session's windows by task, switches to one and closes one. */
@RunWith(RobolectricTestRunner::class)
class TaskSwitcherJobTest {
    class Host : AppCompatActivity(), TaskSwitcherFragment.Listener {
        val closed = mutableListOf<Boolean>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
        override fun onDashboardSelected(fragment: TaskSwitcherFragment) {}
        override fun onTaskSwitcherClosed(fragment: TaskSwitcherFragment, isCancelled: Boolean) { closed += isCancelled }
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun switcherListsTheSessionsTasksSwitchesToOneAndClosesOne() {
        val app = RuntimeEnvironment.getApplication() as RasApplication
        val client = app.rootComponent.getRemoteClient2()
        val marker = object {
            var heard = false
            @RemoteEvent("AutoKeyboard") fun onEvent(event: EmptyEvent) { heard = true }
        }
        client.register(marker)
        idleUntil { Natives.core().push("AutoKeyboard"); marker.heard }

        // The session's model, as the session screen makes it when it opens the desktop.
        val session = Natives.core().session
        val desktop = session.open("switch")
        val desktopUri = client.uriOf(desktop)
        val model = app.rootComponent.getCoreStore().get(desktopUri)
        for (appId in listOf("notepad", "paint")) {
            Natives.core().push("DataAdded", App.newBuilder().setServerId("switch").setDesktopId("switch").setAppId(appId).setFriendlyName(appId).build())
        }
        val notepad = session.openWindow("switch", "switch", "notepad", "Untitled - Notepad")
        session.openWindow("switch", "switch", "paint", "Untitled - Paint")

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TaskSwitcherFragment.newInstance(desktopUri, false, false))
            .commitNow()
        val listed = { views(host.window.decorView).filterIsInstance<TaskView>().map { it.task?.app?.friendlyName }.toList() }

        // One entry a task, the topmost window's task first.
        idleUntil { listed() == listOf("paint", "notepad") }
        val taskView = { id: String -> views(host.window.decorView).filterIsInstance<TaskView>().first { it.task?.id == id } }
        taskView("notepad").requireViewById<View>(ViewIds.view_thumbnail_container).performClick()
        idleUntil { session.focusedWindow()?.windowId == notepad.windowId && listed() == listOf("notepad", "paint") }
        assertEquals(listOf(false), host.closed)

        // Closing a task closes its app's windows in the session; the list follows.
        taskView("notepad").requireViewById<View>(ViewIds.view_close_task_button).performClick()
        idleUntil { listed() == listOf("paint") }
        assertEquals(listOf("Untitled - Paint"), session.windows().map { it.title })
        client.unregister(marker)
        model.release()
    }

    @Test
    fun windowsPopupFollowsItsTaskAndLetsGoOfThePreviousOne() {
        val adapter = WindowListAdapter(RuntimeEnvironment.getApplication())
        var changes = 0
        adapter.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() { changes++ } })
        val first = WindowGroupTask("a")
        val second = WindowGroupTask("b")
        adapter.setWindows(first)
        adapter.setWindows(second)
        changes = 0

        // The shown task's new windows reach the list (the newest on top); the earlier task no longer does.
        second.refresh()
        second.addWindow(Window.newBuilder().setWindowId("1").setTitle("One").build())
        second.addWindow(Window.newBuilder().setWindowId("2").setTitle("Two").build())
        second.clearWindows()
        assertEquals(1, changes)
        assertEquals(listOf("Two", "One"), (0 until adapter.count).map { adapter.getItem(it).title })
        first.refresh()
        first.clearWindows()
        assertEquals(1, changes)
    }
}
