package unnamed

import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain

/**
 * A dialog that asks the user a core's question: to trust a server's certificate chain
 * (ServerAuthDialog), or to reconnect at the size of the turned device (ReconnectAfterRotateDialog).
 */
interface UserMessageDialog : TextInputBase {
    fun setListener(listener: Listener?)

    fun getTlsCertificateChain(): TlsCertificateChain

    /** The certificate dialog reports confirm / cancel; a question's dialog reports the button and cancel. */
    interface Listener {
        fun onConfirmed(dialog: UserMessageDialog, dontAskAgain: Boolean) {}

        fun onCancelled(dialog: UserMessageDialog) {}

        fun onButtonClick(dialog: UserMessageDialog, which: Int, dontAskAgain: Boolean) {}

        fun onCancel(dialog: UserMessageDialog) {}
    }
}
