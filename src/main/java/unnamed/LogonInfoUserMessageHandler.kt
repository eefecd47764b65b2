package unnamed

import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

/**
 * The core asks for a logon (rasLogonInfo: user name and password, or a one-time password): shows
 * the LogonInfoDialog and completes the message with what the user entered (Ok), or Cancel when
 * the dialog closes without credentials.
 */
class LogonInfoUserMessageHandler(userMessageFragment: UserMessageFragment) :
    BaseUserMessageHandler(userMessageFragment), DialogActionsHost.Listener {

    companion object {
        private const val DIALOG_TAG = "LogonInfoUserMessageHandler.DIALOG_TAG"
    }

    override fun shouldShow(message: UserMessage): Boolean = message.hasExtension(UserMessage_proto.rasLogonInfo)

    /** One logon at a time: a second waits in the queue until this one is answered. */
    override fun shouldDismiss(message: UserMessage): Boolean {
        if (getCurrentDialog() != null) return false
        val dialog = LogonInfoDialog.create(message.rasLogonInfo)
        setUserMessageOnDialog(dialog, message)
        dialog.actionListener = this
        dialog.show(parentFragmentManager, DIALOG_TAG)
        return true
    }

    /** A dialog the fragment manager restored gets this handler as its listener again. */
    override fun onShown() {
        getCurrentDialog()?.actionListener = this
    }

    override fun getCurrentDialog(): LogonInfoDialog? =
        parentFragmentManager.findFragmentByTag(DIALOG_TAG) as LogonInfoDialog?

    override fun onCredentialsSubmitted(dialog: DialogFragment, username: String, password: String, savePassword: Boolean) {
        val message = getUserMessageFromDialog(dialog as TextInputBase)
        val logonInfo = message.rasLogonInfo.toBuilder()
            .setUsername(username)
            .setPassword(password)
            .setNeedsSavePassword(savePassword)
            .build()
        complete(dialog, message.toBuilder().setExtension(UserMessage_proto.rasLogonInfo, logonInfo).build()
            .withUserResult(UserMessage.Action.Ok))
    }

    override fun onLogonFinished(dialog: DialogFragment) {
        complete(dialog, getUserMessageFromDialog(dialog as TextInputBase).withUserResult(UserMessage.Action.Cancel))
    }

    override fun onActivateTokenRequested(dialog: DialogFragment) {
    }

    override fun onActionButtonClicked(dialog: DialogFragment, index: Int) {
    }

    private fun complete(dialog: DialogFragment, message: UserMessage) {
        // The listener goes first: the dismissal reports the dialog's closing once more
        dialog as LogonInfoDialog
        dialog.actionListener = null
        dialog.dismiss()
        messageStore.completeUserMessage(message)
    }
}
