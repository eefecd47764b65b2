/*
 * Handles user messages that carry the rasExternalChangePasswordInfo extension by showing a
 * ChangePasswordDialog built by connectionService from that extension's URL. shouldDismiss finds
 * or shows the dialog under a fixed tag and attaches the message to it. init wires the positive
 * and cancel listeners, and onShown runs init again on a dialog that is already present.
 * Confirming completes the message with Ok after removing its connection inside a UI coroutine.
 * Cancelling completes it with Cancel straight away.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.utils.kotlin.launchUI
import com.seltevio.access.utils.protobuffers.UserMessage_proto

class ExternalChangePasswordUserMessageHandler(userMessageFragment: UserMessageFragment) : BaseUserMessageHandler(userMessageFragment) {
    companion object {
        private const val DIALOG_TAG = "ExternalChangePasswordUserMessageHandler.DIALOG_TAG"

        private fun createDialog(message: UserMessage_proto.UserMessage, handler: ExternalChangePasswordUserMessageHandler): ChangePasswordDialog {
            val url = message.rasExternalChangePasswordInfo.url
            val connectionService = handler.connectionService
            // init runs on the new dialog before it is returned, so its listeners are in place
            // from the start.
            return connectionService.createUrlDialog(url, true).also(handler::init)
        }

        private fun onPositive(handler: ExternalChangePasswordUserMessageHandler, dialog: ChangePasswordDialog, di: DialogInterface, i: Int) {
            // The Ok result is built at once, but removing the connection and completing the
            // message run in the launched coroutine, which may resume after the dismiss below.
            val message = handler.userMessageWithResult(handler.getUserMessageFromDialog(dialog), true)
            handler.requiredActivity.lifecycleScope.launchUI {
                val str = handler.getConnectionId(handler.getUserMessageFromDialog(dialog))
                // If no connection id is found, the message is still completed, just without
                // removing a connection.
                str?.let {
                    handler.resourceStore.removeConnection(it)
                }
                // Completion comes after the removal in the same coroutine, so the connection is
                // already gone when the store completes the message.
                handler.messageStore.completeUserMessage(message)
            }
            dialog.dismiss()
        }

        private fun onNegative(handler: ExternalChangePasswordUserMessageHandler, dialog: ChangePasswordDialog, di: DialogInterface) {
            // Cancel touches no connection and completes synchronously, without launching a
            // coroutine.
            val message = handler.userMessageWithResult(handler.getUserMessageFromDialog(dialog), false)
            dialog.dismiss()
            handler.messageStore.completeUserMessage(message)
        }
    }

    override fun onShown() {
        super.onShown()
        // Listeners are set only by init, so a dialog found by tag gets them here too.
        getCurrentDialog()?.let(::init)
    }

    override fun getCurrentDialog(): ChangePasswordDialog? =
        parentFragmentManager.findDialogByTag(DIALOG_TAG) as ChangePasswordDialog?

    fun userMessageWithResult(message: UserMessage_proto.UserMessage, success: Boolean) =
        message.withUserResult(if (success) UserMessage_proto.UserMessage.Action.Ok else UserMessage_proto.UserMessage.Action.Cancel)

    fun init(dialog: ChangePasswordDialog) {
        dialog.setOnPositiveClickListener { di, i -> onPositive(this, dialog, di, i) }
        dialog.setOnCancelListener { di -> onNegative(this, dialog, di) }
    }

    override fun shouldShow(message: UserMessage_proto.UserMessage): Boolean =
        message.hasExtension(UserMessage_proto.rasExternalChangePasswordInfo)

    override fun shouldDismiss(message: UserMessage_proto.UserMessage): Boolean {
        // The lambda builds the dialog through createDialog; the message is set on whichever
        // dialog the fragment manager returns.
        setUserMessageOnDialog(parentFragmentManager.findOrShowDialog(DIALOG_TAG) { createDialog(message, this) } as ChangePasswordDialog, message)
        return true
    }
}
