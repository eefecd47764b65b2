package unnamed

import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

interface UserMessageFilter {
    fun shouldShow(message: UserMessage): Boolean
    fun shouldDismiss(message: UserMessage): Boolean

    /** The host fragment is shown (resumed) or hidden again. */
    fun onShown()
    fun onHidden()
}
