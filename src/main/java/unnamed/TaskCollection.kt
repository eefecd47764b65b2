/*
 * Keeps a mirror of one desktop's apps, windows, window groups and group order, fed by the
 * annotated event callbacks, and turns it into an ordered list of tasks, one per window group.
 * Group add, change and remove events update the maps and rebuild the list at once. App events
 * only schedule a rebuild on the main looper 50 ms later, so a burst of them leads to one pass.
 * Window events reach a task only through the window-to-group map, so a window is bound only after
 * a group lists it. Each rebuild compares the new list with the previous one and tells registered
 * observers either that the list was invalidated or that its tasks changed.
 */
package unnamed

import android.database.DataSetObserver
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto.WindowGroupsOrder
import com.seltevio.access.utils.protobuffers.WindowGroup_proto.WindowGroup
import com.seltevio.access.utils.protobuffers.Window_proto.Window

class TaskCollection(private val remoteClientObject: RemoteClient2) : TaskListBase<Task>(), DesktopList {

    companion object {}

    /**
     * Every event handler first checks its item against this desktop and drops items that do not
     * belong to it; the field starts as the default instance.
     */
    override var desktop: Desktop = Desktop.getDefaultInstance()

    private val apps = mutableMapOf<String, App>()
    private val windows = mutableMapOf<String, Window>()

    private val windowGroups = mutableMapOf<String, WindowGroup>()
    /**
     * Sets the display order of tasks. An id listed here but missing from windowGroups is skipped,
     * and a group not listed here produces no task.
     */
    private var windowGroupsOrder: WindowGroupsOrder = WindowGroupsOrder.getDefaultInstance()

    // map: window id -> window group id
    private val windowGroupIdsByWindowId = mutableMapOf<String, String>()
    /**
     * A task stays here from the first time its group is put until the group is removed, so
     * rebuilds reuse the same Task objects.
     */
    private val tasksByGroupId = mutableMapOf<String, Task>()

    private val tasks = mutableListOf<Task>()
    /**
     * Holds the last list only while a rebuild compares it with the new one.
     */
    private val previousTasks = mutableListOf<Task>()
    private val observers = ObserverRegistry()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread; a deferred rebuild also rebinds every listed group's task, so app
     * changes reach existing tasks.
     */
    private val updateRunnable = Runnable {
        Logger.e("TaskCollection", "Deferred recreateSortedTasks(true)")
        recreateSortedTasks(true)
    }

    /**
     * Registering with the remote client here is what starts events flowing; reset unregisters.
     */
    override fun notifyDataSetChanged() {
        remoteClientObject.registerListener(this)
    }

    override fun reset() {
        remoteClientObject.unregisterListener(this)
    }

    /**
     * Copies the current list aside, rebuilds it in windowGroupsOrder and keeps only tasks whose
     * app has an id. Example: old ids [a,b] and new ids [b,a] have equal sizes, so the loop finds
     * a mismatch at index 0 and sends tasksChanged; new ids [a] send invalidated instead.
     * Identical lists notify nobody.
     */
    internal fun recreateSortedTasks(updateTasks: Boolean) {
        previousTasks.clear()
        previousTasks += tasks
        tasks.clear()

        for (i in 0 until windowGroupsOrder.windowGroupIdsCount) {
            val wgId = windowGroupsOrder.getWindowGroupIds(i)
            val wg = windowGroups[wgId] ?: continue

            // With updateTasks false, existing tasks keep their current bindings, since
            // putWindowGroup has already rebound them.
            val task = findOrCreateTask(wg, updateTasks)
            if (task.app.hasAppId()) {
                tasks += task
            }
        }

        if (previousTasks.size != tasks.size) {
            notifyInvalidated()
            return
        }

        for (i in tasks.indices) {
            if (!TextUtils.equals(tasks[i].id, previousTasks[i].id)) {
                notifyTasksChanged()
                return
            }
        }
    }

    /**
     * An existing task is rebound only when asked. A missing one is created, registered in
     * tasksByGroupId and bound.
     */
    internal fun findOrCreateTask(wg: WindowGroup, updateTask: Boolean) =
            findTask(wg.windowGroupId).let {
                if (it != null) {
                    if (updateTask) {
                        bindWindowGroup(it, wg)
                    }
                    it
                } else {
                    createTask(wg)
                }
            }

    internal fun scheduleRecreate() {
        // Removing the pending runnable first means only the last of several calls made within 50
        // ms runs.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 50)
    }

    @DataEvent("DataAdded")
    fun onWindowAdded(window: Window) {
        if (!desktop.isWindowOfDesktop(window)) return
        Logger.e("TaskCollection", "[onWindowAdded]: {\n$window\n}")
        putWindow(window)
    }

    /**
     * When no group lists the window yet, it is only stored, and a group binds it later when that
     * group is put. When a group does list it, that group's task is rebound now.
     */
    internal fun putWindow(window: Window) {
        windows[window.windowId] = window

        windowGroupIdsByWindowId[window.windowId]?.let {
            windowGroups[it]?.let {
                updateTask(it)
            }
        }
    }

    @DataEvent("DataRemoved")
    fun onWindowRemoved(window: Window) {
        if (!desktop.isWindowOfDesktop(window)) return
        Logger.e("TaskCollection", "[onWindowRemoved]: {\n$window\n}")
        // Only the maps change here; no task is rebound and observers are not told.
        windows -= window.windowId
        windowGroupIdsByWindowId -= window.windowId
    }

    @DataEvent("DataChanged")
    fun onWindowChanged(window: Window) {
        if (!desktop.isWindowOfDesktop(window)) return
        Logger.e("TaskCollection", "[onWindowChanged]: {\n$window\n}")
        putWindow(window)
    }

    @DataEvent("DataAdded")
    fun onApplicationAdded(application: App) {
        if (!desktop.isAppOfDesktop(application)) return
        Logger.e("TaskCollection", "[onApplicationAdded]: {\n$application\n}")
        // Same body as onApplicationChanged: the app is stored, or replaced, under its id.
        apps[application.appId] = application
        scheduleRecreate()
    }

    @DataEvent("DataChanged")
    fun onApplicationChanged(application: App) {
        if (!desktop.isAppOfDesktop(application)) return
        Logger.e("TaskCollection", "[onApplicationChanged]: {\n$application\n}")
        apps[application.appId] = application
        scheduleRecreate()
    }

    @DataEvent("DataRemoved")
    fun onApplicationRemoved(application: App) {
        if (!desktop.isAppOfDesktop(application)) return
        Logger.e("TaskCollection", "[onApplicationRemoved]: {\n$application\n}")
        apps -= application.appId
        scheduleRecreate()
    }

    @DataEvent("DataAdded")
    fun onWindowGroupAdded(windowGroup: WindowGroup) {
        if (!desktop.isWindowGroupOfDesktop(windowGroup)) return
        Logger.e("TaskCollection", "[onWindowGroupAdded]: {\n$windowGroup\n}")
        putWindowGroup(windowGroup)
        recreateSortedTasks(false)
    }

    @DataEvent("DataChanged")
    fun onWindowGroupChanged(windowGroup: WindowGroup) {
        if (!desktop.isWindowGroupOfDesktop(windowGroup)) return
        Logger.e("TaskCollection", "[onWindowGroupChanged]: {\n$windowGroup\n}")
        putWindowGroup(windowGroup)
        recreateSortedTasks(false)
    }

    /**
     * Drops the old group's window links before adding the new ones, so a window moved out of the
     * group no longer points to it. The map put returns the previous group, or null on the first
     * add.
     */
    internal fun putWindowGroup(windowGroup: WindowGroup) {
        val windowGroupId = windowGroup.windowGroupId
        windowGroups.put(windowGroupId, windowGroup)?.let {
            for (i in 0 until it.windowIdsCount) {
                val windowId = it.getWindowIds(i)
                windowGroupIdsByWindowId -= windowId
            }
        }
        for (i in 0 until windowGroup.windowIdsCount) {
            val windowId = windowGroup.getWindowIds(i)
            windowGroupIdsByWindowId += windowId to windowGroupId
        }
        // Rebinds the existing task or creates one; observers are told only if that task is
        // already in the list.
        saveWindowGroup(windowGroup)
    }

    @DataEvent("DataRemoved")
    fun onWindowGroupRemoved(windowGroup: WindowGroup) {
        if (!desktop.isWindowGroupOfDesktop(windowGroup)) return
        Logger.e("TaskCollection", "[onWindowGroupRemoved]: {\n$windowGroup\n}")
        removeWindowGroup(windowGroup)
        recreateSortedTasks(false)
    }

    internal fun removeWindowGroup(wg: WindowGroup) {
        val wgId = wg.windowGroupId
        // Unknown groups are ignored. The task is dropped from tasksByGroupId, and the rebuild
        // that follows leaves it out of the list.
        val existing = windowGroups.remove(wgId) ?: return
        for (i in 0 until existing.windowIdsCount) {
            windowGroupIdsByWindowId.remove(existing.getWindowIds(i))
        }
        tasksByGroupId -= wgId
    }

    @DataEvent("DataChanged")
    fun onWindowGroupsOrderChanged(windowGroupsOrder: WindowGroupsOrder) {
        if (!desktop.isWindowGroupsOrderOfDesktop(windowGroupsOrder)) return
        Logger.e("TaskCollection", "[onWindowGroupsOrderChanged]: {\n$windowGroupsOrder\n}")
        // Replaced as a whole; the rebuild then applies the new order.
        this.windowGroupsOrder = windowGroupsOrder
        recreateSortedTasks(false)
    }

    /**
     * Null when the group was never put or has been removed.
     */
    internal fun findTask(windowGroupId: String) = tasksByGroupId[windowGroupId]

    private fun saveWindowGroup(wg: WindowGroup) {
        val windowGroupId = wg.windowGroupId
        findTask(windowGroupId)?.let {
            updateTask(wg)
            return
        }

        createTask(wg)
    }

    private fun updateTask(windowGroup: WindowGroup) {
        val windowGroupId = windowGroup.windowGroupId
        val task = findTask(windowGroupId)
        if (task != null) {
            bindWindowGroup(task, windowGroup)
            // Tasks not yet in the list, such as ones whose app has no id, cause no notification.
            if (tasks.contains(task)) {
                notifyTasksChanged()
            }
        }
    }

    private fun bindWindowGroup(task: Task, wg: WindowGroup) {
        // Groups with no window ids skip both window and app binding. Windows not yet received, or
        // of type Undefined, are skipped. The app is looked up under the group's id.
        task.refresh()

        wg.takeIf { it.windowIdsCount > 0 }?.let {
            for (i in 0 until it.windowIdsCount) {
                windows[it.getWindowIds(i)]?.takeIf { it.type != Window.Type.Undefined }?.let { win -> task.addWindow(win) }
            }
            apps[it.windowGroupId]?.let {
                task.app = it
            }
        }

        task.clearWindows()
    }

    private fun createTask(windowGroup: WindowGroup): Task {
        val windowGroupId = windowGroup.windowGroupId
        // Every task created here is a WindowGroupTask.
        val task = WindowGroupTask(windowGroupId)
        tasksByGroupId[windowGroupId] = task
        bindWindowGroup(task, windowGroup)
        return task
    }

    /**
     * Returns the live list, which the next rebuild clears and refills.
     */
    override fun taskList(): List<Task> = tasks

    private fun notifyInvalidated() = observers.notifyInvalidated()

    private fun notifyTasksChanged() = observers.notifyTasksChanged()

    override fun registerObserver(observer: DataSetObserver) {
        // The new observer gets onChanged at once so it can read the current list.
        observers.registerObserver(observer)
        observer.onChanged()
    }

    override fun unregisterObserver(observer: DataSetObserver) {
        observers.unregisterObserver(observer)
    }

}
