/*
 * Declares connect, reconnect and disconnect for a desktop given through setDesktop, plus
 * registration of observers that receive disconnect requests.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto

public interface DisconnectController {
    public fun interface DisconnectRequestObserver {
        /**
         * Each observer answers a received request with a Boolean result.
         */
        public fun onDisconnectRequest(disconnectRequest: DisconnectRequest_proto.DisconnectRequest): Boolean
    }

    public fun connect()
    public fun reconnect()
    public fun disconnect()
    public val isConnected: Boolean

    public fun setDesktop(desktop: Desktop_proto.Desktop)
    public fun addDisconnectObserver(disconnectRequestObserver: DisconnectRequestObserver)
    public fun removeDisconnectObserver(disconnectRequestObserver: DisconnectRequestObserver)

}
