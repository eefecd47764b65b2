/*
 * Callback that receives desktop protobuf updates and result events.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto

interface DesktopCallback2 {
    fun onDesktopUpdated(desktop: Desktop_proto.Desktop)
    fun handleEvent(resultEvent: DesktopEvents.ResultEvent)
}
