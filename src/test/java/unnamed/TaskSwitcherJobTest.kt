package unnamed

import android.database.DataSetObserver
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.tasks.TaskView
import com.seltevio.access.ui.remote.tasks.WindowListAdapter
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.Window_proto.Window
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.core.Natives

/** The session's and the dashboard's Windows open the task switcher: it lists the open apps, switches to one and closes one. */
@RunWith(RobolectricTestRunner::class)
class TaskSwitcherJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun theWindowsButtonsListTheOpenAppsSwitchToOneAndCloseOne() {
        // ras1 as the servers list adds it after its RAS discovery
        val server = core { app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("ras1")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setKind(Server.ConnectionInfo.Kind.RAS).setAddress("ras1.farm.test")
                .setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw"))).build()).await() }
        // the user opens Notes from the dashboard; Sheets is open in the session too
        val remoteView = openNotesSession(app, server).remoteDesktopView
        val screen = remoteView.context as RemoteDesktopActivity
        // the picture's surface goes with the view, as the system's does (Robolectric keeps it): its frames stop
        remoteView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) = remoteView.cb.handler.removeCallbacks(remoteView.cb.frameRunnable)
        })
        val session = Natives.core().session
        val notes = session.focusedWindow()!!
        session.openWindow(server.serverId, server.serverId, "sheets", "Budget - Sheets")
        val switcher = { screen.supportFragmentManager.findFragmentByTag("TaskSwitcher") as TaskSwitcherFragment? }
        val listed = { switcher()?.view?.let { v -> views(v).filterIsInstance<TaskView>().mapNotNull { it.task?.id }.toList() } }
        val taskView = { id: String -> views(switcher()!!.requireView()).filterIsInstance<TaskView>().first { it.task?.id == id } }
        val toolbarWindows = { screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView().findViewById<View>(R.id.view_windows_button)!! }

        // the session toolbar's Windows: one entry an app, the topmost first, after the dashboard's entry
        idleUntil { toolbarWindows().isShown && toolbarWindows().isEnabled }
        toolbarWindows().performClick()
        idleUntil { listed() == listOf("sheets", "notes") }
        views(switcher()!!.requireView()).filterIsInstance<RecyclerView>().first().getChildAt(0).performClick()
        idleUntil(Duration.ofMillis(100)) { screen.supportFragmentManager.findFragmentByTag("Dashboard")?.isVisible == true && switcher() == null }

        // the dashboard's Windows opens the same switcher, which stays
        screen.supportFragmentManager.findFragmentByTag("Dashboard")!!.requireView().findViewById<View>(R.id.view_show_dashboard_task)!!.performClick()
        idleUntil(Duration.ofMillis(100)) { listed() == listOf("sheets", "notes") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("sheets", "notes"), listed())
        // switching to an app shows the session
        taskView("notes").requireViewById<View>(ViewIds.view_thumbnail_container).performClick()
        idleUntil(Duration.ofMillis(100)) { session.focusedWindow()?.windowId == notes.windowId && switcher() == null }
        idleUntil(Duration.ofMillis(100)) { screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.view?.isShown == true }

        // the session toolbar's Windows: closing an app closes its windows in the session; the list follows
        toolbarWindows().performClick()
        idleUntil { listed() == listOf("notes", "sheets") }
        taskView("sheets").requireViewById<View>(ViewIds.view_close_task_button).performClick()
        idleUntil { listed() == listOf("notes") }
        assertEquals(listOf(notes.title), session.windows().map { it.title })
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
