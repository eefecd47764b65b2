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
    BaseUserMessageHandler(userMessageFragment), DialogActionsHost.Listener, DialogHost.Listener {

    companion object {
        private const val DIALOG_TAG = "LogonInfoUserMessageHandler.DIALOG_TAG"
        private const val ACTIVATE_TOKEN_DIALOG_TAG = "LogonInfoUserMessageHandler.ACTIVATE_TOKEN_DIALOG_TAG"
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

    /** Dialogs the fragment manager restored get this handler as their listener again. */
    override fun onShown() {
        getCurrentDialog()?.actionListener = this
        (parentFragmentManager.findFragmentByTag(ACTIVATE_TOKEN_DIALOG_TAG) as ActivateTokenDialog?)?.listener = this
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

    /** The token must be activated first: the activation dialog opens over the logon dialog, on its view model. */
    override fun onActivateTokenRequested(dialog: DialogFragment) {
        DialogRegistry.showDialog(parentFragmentManager, ACTIVATE_TOKEN_DIALOG_TAG) { ActivateTokenDialog.newInstance(DIALOG_TAG) }
            .listener = this
    }

    /** The activation ended (done or cancelled): its dialog closes without reporting a dismissal by the user. */
    override fun onFinished(dialog: DialogFragment) {
        (dialog as PaxDialog).setOnDismissListener(null)
        dialog.dismiss()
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
