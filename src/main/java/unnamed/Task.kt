/*
 * Contract for a task holding an optional id, an app proto and a growable list of window protos,
 * with observer registration, refresh and readiness.
 */
package unnamed

import android.database.DataSetObserver
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Window_proto

interface Task {
    fun registerObserver(observer: DataSetObserver)
    fun unregisterObserver(observer: DataSetObserver)
    fun refresh()

    val id: String?
    var app: App_proto.App

    fun addWindow(window: Window_proto.Window)
    val windows: List<Window_proto.Window>
    fun clearWindows()

    val isReady: Boolean
}
