package unnamed

import android.database.DataSetObservable
import android.database.DataSetObserver
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Window_proto.Window

/**
 * The task of one window group: its app (the group's id is the app's id) and its open windows. A
 * rebind starts with refresh, adds the windows the group now has and ends with clearWindows, which
 * drops the others and tells observers.
 */
class WindowGroupTask(override val id: String) : Task {
    override var app: App = App.getDefaultInstance()
    override var windows: List<Window> = emptyList()
        private set
    private var pending = mutableListOf<Window>()
    private val observers = DataSetObservable()

    /** A task can be closed once its app is known. */
    override val isReady: Boolean
        get() = app.hasAppId()

    override fun refresh() {
        pending = mutableListOf()
    }

    override fun addWindow(window: Window) {
        pending += window
    }

    override fun clearWindows() {
        windows = pending
        observers.notifyChanged()
    }

    override fun registerObserver(observer: DataSetObserver) = observers.registerObserver(observer)

    override fun unregisterObserver(observer: DataSetObserver) = observers.unregisterObserver(observer)
}

/** A read-only list over the tasks taskList gives. */
abstract class TaskListBase<T> : AbstractList<T>() {
    abstract fun taskList(): List<T>

    override val size: Int
        get() = taskList().size

    override fun get(index: Int): T = taskList()[index]
}

/** The observers of a task list: notifyTasksChanged for changed tasks, notifyInvalidated for a new count. */
class ObserverRegistry : DataSetObservable() {
    fun notifyTasksChanged() = notifyChanged()
}
