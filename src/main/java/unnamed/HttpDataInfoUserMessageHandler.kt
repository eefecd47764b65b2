/*
 * Handles user messages that carry the HTTP data info extension. It shows a cache dialog whose
 * view model runs an HTTP GET in a task, then completes the message with the fetched payload.
 * shouldDismiss starts the fetch only when no such dialog exists, and CompletionCallback dismisses
 * the dialog and passes the result to the message store. onCreate reattaches the callback to an
 * existing dialog and delivers any result it already holds, and onHidden clears the callback.
 * Every fetch error ends as an OK result with an empty payload.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class HttpDataInfoUserMessageHandler(userMessageFragment: UserMessageFragment) :
    BaseUserMessageHandler(userMessageFragment) {

    companion object {
        private const val TAG = "HttpDataInfoUserMessageHandler"
        private const val CACHE_FRAGMENT_TAG = "HttpDataInfoUserMessageHandler.CACHE_FRAGMENT_TAG"
    }

    private val completionCallback = CompletionCallback()

    private val fetcher: TrustManagerProvider by lazy { appComponent.getNetworkMonitor() }
    private val payloadSource: TrustManagersModel by lazy { AppComponentHolder.get(requiredContext).trustManagersModel() }

    override fun onCreate() {
        super.onCreate()
        findDialog(CACHE_FRAGMENT_TAG)?.let { fragment ->
            fragment.launchAndRepeatWhenCreated {
                fragment.viewModel.let { viewModel ->
                    viewModel.callback = completionCallback
                    // A result that the view model already holds is delivered at once instead of
                    // waiting for a new one.
                    viewModel.result?.let(completionCallback::onResult)
                }
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
        findDialog(CACHE_FRAGMENT_TAG)?.viewModel?.callback = null
    }

    private suspend fun fetchPayload(url: String, timeout: Int, maxLength: Int): String {
        val trustManager = try {
            fetcher.createTrustManager(payloadSource.getTrustManagers())
        } catch (e: IOException) {
            Logger.e(TAG, "Error while fetching payload. Ex: $e, Cause: ${e.cause}")
            // If the trust manager cannot be built, the payload is empty and no exception is
            // thrown.
            return ""
        }
        // Example: a timeout of 30 seconds becomes 30000 ms.
        val timeoutInMillis = timeout.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val payload = try {
            trustManager.doGetRequest(url, timeoutInMillis.toInt(), false)
        } catch (e: IOException) {
            // setting the payload to empty string and ignore any exception while HTTP GET
            Logger.e(TAG, "Error while fetching payload. Ex: $e, Cause: ${e.cause}")
            ""
        }
        // An oversized payload is dropped, not truncated: with maxLength 100, a 150-character body
        // gives an empty string.
        return if (payload.isNotEmpty() && payload.length <= maxLength) payload else ""
    }

    private fun UserMessage.withPayload(payload: String): UserMessage {
        // Always sets the result to OK, and only the extension's data field is replaced.
        return toBuilder()
            .setUserResult(UserMessage.Action.Ok)
            .setExtension(
                UserMessage_proto.rasHttpDataInfo,
                this.getExtension(UserMessage_proto.rasHttpDataInfo).toBuilder()
                    .setData(payload)
                    .build()
            )
            .build()
    }

    override fun shouldShow(message: UserMessage): Boolean {
        return message.hasExtension(UserMessage_proto.rasHttpDataInfo)
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        val cacheFragment = findDialog(CACHE_FRAGMENT_TAG)
        // If the dialog is already shown, the message is not dismissed and no second fetch starts.
        if (cacheFragment != null) return false
        val extension = message.getExtension(UserMessage_proto.rasHttpDataInfo)

        val fragment = showDialog(CACHE_FRAGMENT_TAG, message)
        fragment.launchAndRepeatWhenCreated {
            fragment.viewModel.apply {
                callback = CompletionCallback()
                startTask {
                    fetchPayload(
                        url = extension.url,
                        timeout = extension.timeout,
                        maxLength = extension.maxDataLength
                    ).let { message.withPayload(it) }
                }
            }
        }
        return true
    }

    inner class CompletionCallback : BaseUserMessageHandler.CacheViewModel.ResultCallback {
        override fun onResult(result: Result<UserMessage>) {
            // The dialog must still exist when a result arrives, and it is read before dismissal
            // so that its message can be recovered on failure.
            findDialog(CACHE_FRAGMENT_TAG)!!.let { fragment ->
                dismissDialog(CACHE_FRAGMENT_TAG)
                result.onSuccess { messageStore.completeUserMessage(it) }
                result.onFailure { exception ->
                    Logger.d(
                        TAG, "Unexpected error. All exceptions should have been " +
                                "handled in the fetchPayload method", exception
                    )
                    getUserMessageFromFragment(fragment).withPayload("")
                        .let(messageStore::completeUserMessage)
                }
            }
        }
    }
}
