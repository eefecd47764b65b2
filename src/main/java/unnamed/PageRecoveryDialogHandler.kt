/*
 * Handles user messages that carry the time-based OTP token extension by showing a dialog built
 * from the token's secret, key URI and an optional QR bitmap. The dialog is registered under one
 * fixed tag, so onShown and shouldDismiss find the same instance. The dialog's listener turns its
 * shown and dismissed callbacks into an Ok or Cancel result on the message stored with the dialog.
 * It then passes the message to messageStore and dismisses the dialog.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.RasTimeBasedOtpToken_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

class PageRecoveryDialogHandler(
    userMessageFragment: UserMessageFragment
) : BaseUserMessageHandler(userMessageFragment) {

    override fun onShown() {
        super.onShown()

        val dialog = getCurrentDialog()
        if (dialog != null) {
            // An existing dialog found under the tag gets a fresh listener bound to this handler
            // instance.
            dialog.setListener(DialogResultListenerImpl())
        }
    }

    override fun getCurrentDialog(): DialogWithListener? {
        return DialogRegistry.findDialog(parentFragmentManager, DIALOG_TAG) as DialogWithListener?
    }

    override fun shouldShow(message: UserMessage): Boolean {
        return message.hasExtension(UserMessage_proto.rasTimeBasedOtpToken)
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        // The lambda builds a new dialog from this message for the case where none is registered
        // under DIALOG_TAG. In either case the current message is then set on the dialog.
        setUserMessageOnDialog(
            DialogRegistry.findOrCreateDialog(parentFragmentManager, DIALOG_TAG) {
                (createDialog(message, this)) as DialogFragment
            } as DialogWithListener, message)
        // Always true, whatever the message.
        return true
    }

    inner class DialogResultListenerImpl : DialogWithListener.DialogListener {

        override fun onDialogShown(dialog: DialogWithListener) {
            completeDialog(dialog, true)
        }

        override fun onDialogDismissed(dialog: DialogWithListener) {
            completeDialog(dialog, false)
        }

        private fun completeDialog(dialog: DialogWithListener, res: Boolean) {
            // The result is applied to the message stored on the dialog, not to the one passed to
            // shouldDismiss. The store receives the completed message before the dialog is
            // dismissed.
            val message = applyResult(this@PageRecoveryDialogHandler, getUserMessageFromDialog(dialog), res)
            messageStore.completeUserMessage(message)
            dialog.dismiss()
        }
    }

    fun buildResultMessage(message: UserMessage, res: Boolean): UserMessage {
        // true (from onDialogShown) yields Ok. false (from onDialogDismissed) yields Cancel.
        val action = if (res) UserMessage.Action.Ok else UserMessage.Action.Cancel
        val messageBuilder = message.toBuilder()
            .setUserResult(action)

        return messageBuilder.build()
    }

    companion object {

        /**
         * The same tag is used for lookup in getCurrentDialog and for find-or-create in
         * shouldDismiss.
         */
        private const val DIALOG_TAG = "TimeBasedOtpTokenUserMessageHandler.DIALOG_TAG"

        private fun applyResult(
            l: PageRecoveryDialogHandler,
            message: UserMessage,
            res: Boolean
        ): UserMessage {
            return l.buildResultMessage(message, res)
        }

        fun createDialog(
            message: UserMessage,
            l: PageRecoveryDialogHandler
        ): DialogWithListener {
            val rasOtpTokens = message.getExtension<RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken>(UserMessage_proto.rasTimeBasedOtpToken)
            // An empty qrCode leaves qrBitmap null, so the dialog is created without an image.
            val qrCodeBytes = rasOtpTokens.qrCode.toByteArray()
            var qrBitmap: Bitmap? = null
            if (qrCodeBytes.isNotEmpty()) {
                // BitmapFactory also returns null when the bytes cannot be decoded.
                qrBitmap = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.size)
            }

            // A newly created dialog gets its listener here, and a reused dialog gets one in
            // onShown.
            return l.connectionService.createOtpTokenDialog(rasOtpTokens.secret, rasOtpTokens.keyUri, qrBitmap)
                .apply { setListener(l.DialogResultListenerImpl()) }
        }
    }
}
