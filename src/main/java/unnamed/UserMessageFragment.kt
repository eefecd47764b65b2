package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

/**
 * Shows the core's user messages over the screen it is added to (NavigationActivity adds it):
 * while resumed it observes the UserMessagesMonitor and gives each message to the first handler
 * that shows it; a message the core withdraws closes the dialog that shows it.
 */
class UserMessageFragment : Fragment(), UserMessageObservable.Observer {

    private val userMessages: UserMessagesMonitor by lazy { AppComponentHolder.get(requireContext()).getPowerManager() }

    private val handlers: List<BaseUserMessageHandler> by lazy {
        listOf(
            LogonInfoUserMessageHandler(this),
            TlsCertificateChainUserMessageHandler(this, AppComponentHolder.get(requireContext()).trustManagersModel()),
            ChangePasswordUserMessageHandler(this),
            PageRecoveryDialogHandler(this),
            HttpDataInfoUserMessageHandler(this),
            ProviderAccountInfoUserMessageHandler(this),
            WebAuthUserMessageHandler(this),
            ChangeResolutionUserMessageHandler(this),
            ExternalChangePasswordUserMessageHandler(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlers.forEach { it.onCreate() }
    }

    override fun onResume() {
        super.onResume()
        handlers.forEach { it.onShown() }
        userMessages.addObserver(this)
        userMessages.dispatchPending()
    }

    override fun onPause() {
        userMessages.removeObserver(this)
        handlers.forEach { it.onHidden() }
        super.onPause()
    }

    override fun handle(message: UserMessage): Boolean =
        handlers.any { it.shouldShow(message) && it.shouldDismiss(message) }

    override fun onRemoved(message: UserMessage) {
        handlers.forEach { it.dismissDialogFor(message) }
    }
}
