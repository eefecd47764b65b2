package unnamed

import com.seltevio.access.ui.remote.tasks.TaskSwitcher
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Window_proto.Window

/** What the user picks in the task switcher: its host carries it out in the session. */
interface TaskSwitcherCallbacks {
    fun onDashboardClick(taskSwitcher: TaskSwitcher)
    fun onWindowActivate(taskSwitcher: TaskSwitcher, window: Window)
    fun onWindowClose(taskSwitcher: TaskSwitcher, window: Window)
    fun onTaskActivate(taskSwitcher: TaskSwitcher, task: Task)
    fun onTaskClose(taskSwitcher: TaskSwitcher, application: App)
}
