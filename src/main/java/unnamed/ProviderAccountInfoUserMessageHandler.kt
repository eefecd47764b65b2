/*
 * Handles user messages that carry the ras2LAProviderAccountInfo extension by showing an
 * AccountDialog and sending the message back with the user's answer. shouldDismiss opens the
 * dialog through DialogRegistry under DIALOG_TAG, and showProviderAccountDialog attaches the
 * message and a listener to it. onShown reattaches a listener to a dialog already registered under
 * that tag. Both confirm and cancel end in finish, which dismisses the dialog, rebuilds the
 * message from the one stored on the dialog and hands it to messageStore.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

class ProviderAccountInfoUserMessageHandler(userMessageFragment: UserMessageFragment)
    : BaseUserMessageHandler(userMessageFragment) {

    companion object {
        private const val DIALOG_TAG = "ProviderAccountInfoUserMessageHandler.DIALOG_TAG"

        fun showProviderAccountDialog(message: UserMessage,
                                      fragment: ProviderAccountInfoUserMessageHandler): AccountDialog {
            val accountInfo = message.getExtension(UserMessage_proto.ras2LAProviderAccountInfo)
            val dialog = fragment.connectionService.createAccountInfoDialog(accountInfo.username)
            fragment.setUserMessageOnDialog(dialog, message)
            // The listener is an inner class bound to the passed handler, so finish uses that
            // handler's buildMessage and messageStore.
            dialog.listener = fragment.ProviderAccountInfoDialogListener()
            return dialog
        }
    }

    override fun onShown() {
        super.onShown()
        getCurrentDialog()?.listener = ProviderAccountInfoDialogListener()
    }

    override fun getCurrentDialog(): AccountDialog? {
        // A null lookup result passes the nullable cast. Any result that is not an AccountDialog
        // throws ClassCastException.
        return DialogRegistry.findDialog(parentFragmentManager, DIALOG_TAG) as AccountDialog?
    }

    fun buildMessage(userMessage: UserMessage,
                     action: UserMessage.Action,
                     username: String,
                     fullName: String,
                     mobileNo: String,
                     email: String): UserMessage {
        // All four fields are trimmed before they are written into a copy of the extension. The
        // original protobuf message is left unchanged, and a new one carrying the result action is
        // returned.
        val out = userMessage.getExtension(UserMessage_proto.ras2LAProviderAccountInfo)
                    .toBuilder()
                        .setUsername(username.trim())
                        .setFullName(fullName.trim())
                        .setMobileNumber(mobileNo.trim())
                        .setEmail(email.trim())
                        .build()
        return userMessage.toBuilder()
                    .setUserResult(action)
                    .setExtension(UserMessage_proto.ras2LAProviderAccountInfo, out)
                    .build()
    }

    override fun shouldShow(message: UserMessage): Boolean {
        return message.hasExtension(UserMessage_proto.ras2LAProviderAccountInfo)
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        DialogRegistry.showDialog(parentFragmentManager, DIALOG_TAG) {
            showProviderAccountDialog(message, this) as DialogFragment
        }
        return true
    }

    inner class ProviderAccountInfoDialogListener : AccountDialog.Listener {

        override fun onCancel(dialog: AccountDialog) {
            finish(dialog, false)
        }

        override fun onConfirm(dialog: AccountDialog,
                               username: String,
                               fullName: String,
                               mobileNo: String,
                               email: String) {

            finish(dialog, true, username, fullName, mobileNo, email)
        }

        /**
         * Cancel relies on the default arguments, which buildMessage still writes into the four
         * extension fields.
         */
        fun finish(dialog: AccountDialog,
                   success: Boolean,
                   username: String = "",
                   fullName: String = "",
                   mobileNo: String = "",
                   email: String = "") {
            dialog.dismiss()
            // Reads the message that showProviderAccountDialog stored on the dialog through
            // setUserMessageOnDialog.
            val userMessage = getUserMessageFromDialog(dialog)
            val action = if (success) UserMessage.Action.Ok
                            else UserMessage.Action.Cancel
            val message = buildMessage(userMessage, action,
                            username, fullName, mobileNo, email)
            messageStore.completeUserMessage(message)
        }
    }
}
