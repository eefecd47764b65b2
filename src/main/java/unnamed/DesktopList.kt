package unnamed

import android.database.DataSetObserver
import com.seltevio.access.utils.protobuffers.Desktop_proto

/**
 * A read-only list of Task that also notifies registered DataSetObserver instances when its
 * data changes.
 */
interface DesktopList : List<Task> {
    fun reset()
    var desktop: Desktop_proto.Desktop
    fun registerObserver(observer: DataSetObserver)
    fun unregisterObserver(observer: DataSetObserver)
    fun notifyDataSetChanged()
}
