package unnamed

import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain

/** The dialog that asks the user to trust a server's certificate chain (ServerAuthDialog). */
interface UserMessageDialog : TextInputBase {
    fun setListener(listener: Listener?)

    fun getTlsCertificateChain(): TlsCertificateChain

    interface Listener {
        fun onConfirmed(dialog: UserMessageDialog, dontAskAgain: Boolean)

        fun onCancelled(dialog: UserMessageDialog)
    }
}
