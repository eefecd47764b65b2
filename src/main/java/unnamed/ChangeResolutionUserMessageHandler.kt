/*
 * Handles user messages that carry the change-resolution extension by showing a yes/no dialog, but
 * only while the session engine is in the DESKTOP state. The dialog is registered with the parent
 * fragment manager under a fixed tag. Each button press or cancel turns the dialog's stored
 * message into a result with a Yes or No action and the don't-ask flag, completes it in the
 * message store and dismisses the dialog. onShown attaches a fresh callback to a dialog already
 * registered under the tag.
 */
package unnamed

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

/** The session engine of the screen the host fragment serves: null on a screen that shows no session. */
fun BaseUserMessageHandler.getLifecycleScope(): RemoteDesktopEngine? =
    (userMessageFragment.activity as? RemoteDesktopEngineProvider)?.remoteDesktopEngine

/**
 * The connection service doubles as the dialog factory.
 */
fun BaseUserMessageHandler.getDialogFactory(): DialogFactory = connectionService

fun BaseUserMessageHandler.getParentFragmentManager2(): FragmentManager = parentFragmentManager

fun BaseUserMessageHandler.getMessageStore(): UserMessagesMonitor = messageStore

fun RemoteDesktopEngine.stateId(): RemoteStateId = getEngineStateId()

class ChangeResolutionUserMessageHandler(
    userMessageFragment: UserMessageFragment
) : BaseUserMessageHandler(userMessageFragment) {

    companion object {
        private const val DIALOG_TAG: String =
            "ChangeResolutionUserMessageHandler.DIALOG_TAG"

        private fun buildUserMessage(
            handler: ChangeResolutionUserMessageHandler,
            message: UserMessage,
            shouldReconnect: Boolean,
            dontAskChecked: Boolean
        ): UserMessage = handler.applyResult(message, shouldReconnect, dontAskChecked)

        private fun createDialog(
            handler: ChangeResolutionUserMessageHandler,
            message: UserMessage
        ): UserMessageDialog = handler.getDialogFactory().create().apply {
            handler.setUserMessageOnDialog(this, message)
            setListener(handler.DialogCallback())
        }
    }

    override fun shouldShow(message: UserMessage): Boolean =
        message.hasExtension(UserMessage_proto.changeResolution)

    override fun shouldDismiss(message: UserMessage): Boolean {
        val lifecycleScope = getLifecycleScope()
        // A missing engine gives null, which never equals DESKTOP. In that case nothing is shown
        // and false is returned.
        return if (lifecycleScope?.stateId() == RemoteStateId.DESKTOP) {
            showDialog(message)
        } else {
            false
        }
    }

    override fun onShown() {
        super.onShown()
        getCurrentDialog()?.setListener(DialogCallback())
    }

    // Returns null when nothing is registered under the tag. The cast throws if an object of
    // another type is registered there.
    override fun getCurrentDialog(): UserMessageDialog? =
        DialogRegistry.find(getParentFragmentManager2(), DIALOG_TAG) as UserMessageDialog?

    fun applyResult(
        message: UserMessage,
        shouldReconnect: Boolean,
        dontAskChecked: Boolean
    ): UserMessage = message.toBuilder()
        .setUserResult(
            if (shouldReconnect) UserMessage.Action.Yes
            else UserMessage.Action.No
        )
        .setDontAskAgain(dontAskChecked)
        .build()

    inner class DialogCallback : UserMessageDialog.Listener {
        override fun onButtonClick(dialog: UserMessageDialog, which: Int, dontAskAgain: Boolean) {
            // Only the positive button means reconnect. For example, BUTTON_NEGATIVE gives No,
            // with the checkbox value kept as is.
            handleResult(dialog, which == DialogInterface.BUTTON_POSITIVE, dontAskAgain)
        }

        override fun onCancel(dialog: UserMessageDialog) {
            // Cancelling always records No and clears the don't-ask flag, whatever the checkbox
            // showed.
            handleResult(dialog, false, false)
        }

        fun handleResult(dialog: UserMessageDialog, shouldReconnect: Boolean, dontAskChecked: Boolean) {
            // The message is read back from the dialog rather than held in the callback. A
            // callback attached later by onShown therefore still works on the message the dialog
            // was built with.
            val message = buildUserMessage(
                this@ChangeResolutionUserMessageHandler,
                getUserMessageFromDialog(dialog),
                shouldReconnect,
                dontAskChecked
            )
            getMessageStore().completeUserMessage(message)
            dialog.dismiss()
        }
    }

    fun showDialog(message: UserMessage): Boolean {
        // The dialog is built by the lambda passed under DIALOG_TAG. createDialog attaches the
        // message and a new callback to it.
        DialogRegistry.register(getParentFragmentManager2(), DIALOG_TAG) {
            createDialog(this, message)
        }
        // Always true, and shouldDismiss passes this on once the engine is in DESKTOP.
        return true
    }
}
