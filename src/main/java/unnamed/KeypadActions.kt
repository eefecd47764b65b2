package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Quickpad_proto

/** The quickpad of a remote desktop: its action items, kept current while started, and running them. */
interface KeypadActions {
    var desktop: Desktop_proto.Desktop
    var quickpad: Quickpad_proto.Quickpad

    fun start()

    fun stop()

    /** Tells its listeners each time the quickpad changes. */
    fun getStateFlow(): ChangeNotifier

    fun performAction(actionId: Int)
}
