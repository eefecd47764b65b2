package unnamed

import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

/**
 * The core's user messages (logon prompts, password changes, certificates, ...) offered to
 * observers until one handles them.
 */
interface UserMessageObservable {
    interface Observer {
        /** True when the observer takes the message; it then leaves the queue. */
        fun handle(message: UserMessage): Boolean
        fun onRemoved(message: UserMessage)
    }

    fun interface CompletionHandler {
        fun onUserMessageCompleted(message: UserMessage)
    }

    /** The observers of logon messages. */
    interface LogonSource {
        fun addScopedObserver(observer: Observer)
        fun addObserver(observer: Observer)
    }

    /** The observers of change-password messages. */
    interface ChangePasswordSource {
        fun addScopedObserver(observer: Observer)
        fun addObserver(observer: Observer)
    }

    val changePasswordSource: ChangePasswordSource
    val logonSource: LogonSource

    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)
    fun completeUserMessage(message: UserMessage)
    fun enqueueUserMessage(message: UserMessage)
    fun dispatchPending()
}
