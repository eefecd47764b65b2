/*
 * Handles user messages that carry web auth info by running a web auth session and reporting its
 * outcome to the message store. shouldDismiss shows a dialog holding the message under a fixed
 * tag, then starts the session on the requested URL with the callback registered. While that
 * dialog exists, onShown and onHidden attach and detach the callback. When the session succeeds or
 * is cancelled, the callback takes the message back from the dialog, dismisses it and completes a
 * copy marked Ok or Cancel with the redirected URL.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage.Action

class WebAuthUserMessageHandler(
    userMessageFragment: UserMessageFragment
) : BaseUserMessageHandler(userMessageFragment) {

    /**
     * Lazy, so the session is fetched from appComponent only on first use.
     */
    private val cache by lazy { createCache(this) }
    private val callback = WebAuthCallback()

    override fun onShown() {
        super.onShown()
        findDialog(CACHE_FRAGMENT_TAG)?.let { cache.addListener(callback) }
    }

    override fun onHidden() {
        super.onHidden()
        findDialog(CACHE_FRAGMENT_TAG)?.let { cache.removeListener(callback) }
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        // An existing tagged dialog means an earlier web auth flow is still pending, so no second
        // session is started.
        if (findDialog(CACHE_FRAGMENT_TAG) != null) return false
        showDialog(CACHE_FRAGMENT_TAG, message)
        val requestedUrl = message.webAuthInfo.requestedUrl
        val uri = Uri.parse(requestedUrl)
        cache.addListener(callback)
        cache.start(requiredActivity, uri)
        return true
    }

    override fun shouldShow(message: UserMessage): Boolean = message.hasExtension(UserMessage_proto.webAuthInfo)

    private fun buildResultMessage(
        message: UserMessage,
        success: Boolean,
        redirectedUrl: String
    ): UserMessage = (
        message.toBuilder()
            .setUserResult(if (success) Action.Ok else Action.Cancel)
            .setExtension(
                UserMessage_proto.webAuthInfo,
                message.webAuthInfo
                    .toBuilder()
                    .setRedirectedUrl(redirectedUrl)
                    .build()
            )
        ).build()

    private inner class WebAuthCallback : WebAuthSession.Listener {
        override fun onSuccess(redirectedUrl: String) {
            finish(success = true, redirectedUrl = redirectedUrl)
        }

        override fun onCancel() {
            finish(success = false)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        fun finish(success: Boolean, redirectedUrl: String = "") {
            // Requires the dialog from shouldDismiss to still exist, because its stored message is
            // the base for the result.
            val fragment: UserMessageDialogFragment = findDialog(CACHE_FRAGMENT_TAG)!!
            val message = getUserMessageFromFragment(fragment)
            dismissDialog(CACHE_FRAGMENT_TAG)
            // Unregistering stops this callback from receiving further events from the shared
            // session.
            cache.removeListener(this)
            val resultMessage = buildResultMessage(message, success, redirectedUrl)
            messageStore.completeUserMessage(resultMessage)
        }
    }

    companion object {
        // Tag under which the pending web auth message is kept while the browser is open
        private const val CACHE_FRAGMENT_TAG = "WebAuthUserMessageHandler.CACHE_FRAGMENT_TAG"

        private fun createCache(handler: WebAuthUserMessageHandler): WebAuthSession {
            return handler.appComponent.getWebAuthSession()
        }
    }
}
