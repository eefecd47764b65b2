package unnamed

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.UserMessage_proto

import java.util.LinkedList
import java.util.Queue

/**
 * Keeps user messages no observer has handled yet, and offers them again whenever messages or
 * observers change.
 */
class UserMessagesMonitor(
    private val rcc: RemoteClient,
    remoteClientObject: RemoteClient2
) : UserMessageObservable {

    //region Constants and Companion
    companion object {
        private const val TAG = "UserMessagesMonitor"
    }
    //endregion

    //region Nested Types
    class ObserverDispatcher : ObserverBase<UserMessageObservable.Observer>() {
        fun notifyObservers(userMessage: UserMessage_proto.UserMessage) {
            observers.forEach { it.onRemoved(userMessage) }
        }

        fun hasMatchingObserver(userMessage: UserMessage_proto.UserMessage): Boolean {
            return observers.any { it.handle(userMessage) }
        }
    }
    //endregion

    //region Fields
    private val generalObservers = ObserverDispatcher()
    private val changePasswordObservers = ObserverDispatcher()
    private val logonObservers = ObserverDispatcher()
    private val completionHandlers = ArrayList<UserMessageObservable.CompletionHandler>()
    private val pendingMessages: Queue<UserMessage_proto.UserMessage> =
        LinkedList<UserMessage_proto.UserMessage>()
    //endregion

    //region Delegated Fields
    private val changePasswordSourceLazy =
        lazy { ChangePasswordSourceImpl() }
    override val changePasswordSource: UserMessageObservable.ChangePasswordSource
        get() = changePasswordSourceLazy.value
    private val logonSourceLazy = lazy { LogonSourceImpl() }
    override val logonSource: UserMessageObservable.LogonSource
        get() = logonSourceLazy.value

    /**
     * Runs after every field initializer, so the queue and dispatchers already exist when
     * registration happens.
     */
    init {
        remoteClientObject.register(this)
    }

    //endregion

    //region UserMessageObservable Implementation
    override fun addObserver(observer: UserMessageObservable.Observer) {
        generalObservers.addObserver(observer)
    }

    /**
     * The message goes to rcc first, then to each completion handler in the order they were added.
     */
    override fun completeUserMessage(message: UserMessage_proto.UserMessage) {
        rcc.completeUserMessage(message)
        completionHandlers.forEach { handler ->
            handler.onUserMessageCompleted(message)
        }
    }

    override fun removeObserver(observer: UserMessageObservable.Observer) {
        generalObservers.removeObserver(observer)
        // The removed observer still gets the queued messages offered to it directly, and any it
        // handles are dropped from the queue.
        processQueue { msg -> matchesObserver(observer, msg) }
    }

    override fun enqueueUserMessage(message: UserMessage_proto.UserMessage) {
        // Dispatching right after adding means a message that is handled at once never stays
        // queued.
        pendingMessages.add(message)
        dispatchPending()
    }

    override fun dispatchPending() {
        processQueue { msg -> matchesAnyScope(msg) }
    }
    //endregion

    //region Event Handlers (from annotations)
    @EventHandler("DataAdded")
    fun onUserMessageAdded(message: UserMessage_proto.UserMessage) {
        Logger.e(TAG, "[onUserMessageAdded]: " + maskSensitiveFields(message))
        enqueueUserMessage(message)
    }

    @EventHandler("DataRemoved")
    fun onUserMessageRemoved(message: UserMessage_proto.UserMessage) {
        Logger.e(
            TAG,
            "[onUserMessageRemoved]: ${maskSensitiveFields(message)}, size = ${pendingMessages.size}"
        )
        // Observers are told about the removal before the message leaves the queue. The remaining
        // messages are then offered again.
        removeMessage(message)
        dispatchPending()
    }
    //endregion

    //region Helpers
    fun removeMessage(message: UserMessage_proto.UserMessage) {
        generalObservers.notifyObservers(message)
        pendingMessages.remove(message)
    }

    /**
     * Either the extension or the scope alone is enough to count as a change-password message.
     */
    fun isChangePasswordMessage(message: UserMessage_proto.UserMessage): Boolean =
        message.hasExtension(UserMessage_proto.rasChangePasswordInfo) ||
                message.getScope() == UserMessage_proto.UserMessage.Scope.ChangePassword

    fun isLogonMessage(message: UserMessage_proto.UserMessage): Boolean =
        message.getScope() == UserMessage_proto.UserMessage.Scope.AppsRequest ||
                message.getScope() == UserMessage_proto.UserMessage.Scope.GettingIdleServer

    /**
     * A scoped dispatcher is consulted only for messages of its scope. General observers are
     * always tried last. The first match stops the search.
     */
    private fun matchesAnyScope(msg: UserMessage_proto.UserMessage): Boolean =
        (isChangePasswordMessage(msg) && changePasswordObservers.hasMatchingObserver(msg)) ||
                (isLogonMessage(msg) && logonObservers.hasMatchingObserver(msg)) ||
                generalObservers.hasMatchingObserver(msg)

    private fun matchesObserver(
        observer: UserMessageObservable.Observer,
        msg: UserMessage_proto.UserMessage
    ): Boolean = observer.handle(msg)

    // Offers every queued message to the handler; messages it does not handle stay queued.
    fun processQueue(handleMessage: (UserMessage_proto.UserMessage) -> Boolean) {
        if (pendingMessages.isNotEmpty()) {
            // Working on a copy and clearing first lets handlers re-enter enqueue or dispatch
            // without touching the list being iterated.
            val list = pendingMessages.toList()
            pendingMessages.clear()
            list.forEach { message ->
                val handled = handleMessage(message)
                Logger.e(TAG, "[processQueue]: handled = $handled")
                if (!handled) {
                    pendingMessages.add(message)
                }
            }
        }
    }
    //endregion

    inner class LogonSourceImpl : UserMessageObservable.LogonSource {
        //region LogonSource Implementation
        override fun addScopedObserver(observer: UserMessageObservable.Observer) {
            logonObservers.addObserver(observer)
            // Only queued logon-scope messages are offered to this observer, and the ones it
            // handles leave the queue.
            processQueue { msg -> matchesLogon(observer, msg) }
        }

        override fun addObserver(observer: UserMessageObservable.Observer) {
            logonObservers.addObserver(observer)
        }
        //endregion

        //region Private Methods
        private fun matchesLogon(
            observer: UserMessageObservable.Observer,
            msg: UserMessage_proto.UserMessage
        ): Boolean = isLogonMessage(msg) && observer.handle(msg)
        //endregion
    }

    inner class ChangePasswordSourceImpl : UserMessageObservable.ChangePasswordSource {
        //region ChangePasswordSource Implementation
        override fun addScopedObserver(observer: UserMessageObservable.Observer) {
            changePasswordObservers.addObserver(observer)
            // Only queued change-password messages are offered to this observer, and the ones it
            // handles leave the queue.
            processQueue { msg -> matchesChangePassword(observer, msg) }
        }

        override fun addObserver(observer: UserMessageObservable.Observer) {
            changePasswordObservers.addObserver(observer)
        }
        //endregion

        //region Private Methods
        private fun matchesChangePassword(
            observer: UserMessageObservable.Observer,
            msg: UserMessage_proto.UserMessage
        ): Boolean = isChangePasswordMessage(msg) && observer.handle(msg)
        //endregion
    }
}
