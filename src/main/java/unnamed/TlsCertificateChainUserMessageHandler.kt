/*
 * Decides, for a user message carrying a TLS certificate chain extension, whether to accept the
 * chain without asking, reject it, or ask the user. shouldDismiss opens a cache fragment under
 * CACHE_FRAGMENT_TAG and runs the check inside it, and onShown starts that check again if the
 * fragment is still present. The check consults the system and user trust managers, then the
 * connection's settings, and either completes the message through messageStore or shows a dialog
 * under DIALOG_TAG. The dialog's listener stores confirmed chains in trustManagersModel before
 * completing the message.
 */
package unnamed

import android.content.Context
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.isRas
import java.security.cert.X509Certificate

class TlsCertificateChainUserMessageHandler(
    userMessageFragment: UserMessageFragment,
    private val trustManagersModel: TrustManagersModel,
) : BaseUserMessageHandler(userMessageFragment) {

    companion object {
        private const val CACHE_FRAGMENT_TAG = "TlsCertificateChainUserMessageHandler.CACHE_FRAGMENT_TAG"
        private const val DIALOG_TAG = "TlsCertificateChainUserMessageHandler.DIALOG_TAG"
    }

    private val certificateStore = trustManagersModel.systemTrustManager

    private val chainChecker = trustManagersModel.userTrustManager

    override fun shouldShow(message: UserMessage): Boolean {
        return message.hasExtension(UserMessage_proto.tlsCertificateChain)
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        // An existing cache fragment means a check has already been started, so returning false
        // stops a second check from starting.
        if (findDialog(CACHE_FRAGMENT_TAG) != null) return false
        checkTlsCertificateChain(showDialog(CACHE_FRAGMENT_TAG, message))
        return true
    }

    override fun onShown() {
        super.onShown()
        getCurrentDialog()?.setListener(DialogListener())
        // Resumes the check for a cache fragment that still exists when the handler is shown.
        findDialog(CACHE_FRAGMENT_TAG)?.let { checkTlsCertificateChain(it) }
    }

    private fun checkTlsCertificateChain(dialog: UserMessageDialogFragment) {
        // The message is read back from the fragment, and the cache fragment is dismissed only
        // after the check has finished, whether it completed the message or showed a dialog.
        dialog.launchAndRepeatWhenCreated {
            val context = dialog.requireContext()
            val message = getUserMessageFromFragment(dialog)
            checkTlsCertificateChainAsync(context, message)
            dismissDialog(CACHE_FRAGMENT_TAG)
        }
    }

    private suspend fun checkTlsCertificateChainAsync(context: Context, message: UserMessage) {
        val tlsChain = message.tlsCertificateChain
        val chain = tlsChain.toX509Certificates()
        val isTrusted = certificateStore.isBlacklisted(context, chain)
        val isValid = CertificateUtils.isChainTrusted(certificateStore, chain) || chainChecker.isChainTrusted(chain)
        // Fast path: the message is accepted without looking at settings when isBlacklisted
        // returned false and either the system trust manager, checked through CertificateUtils, or
        // the user trust manager accepts the chain.
        if (isTrusted.not() && isValid) {
            completeWithResult(message, isConfirmed = true)
            return
        }
        // From here on, the message must carry a connection id that the repository knows, or the
        // !! throws.
        val connectionId = getConnectionId(message)!!
        val connection = connectionRepository.getConnection(connectionId)!!
        // Branch order decides the outcome. A true isBlacklisted result always shows the dialog,
        // even when settings would auto-connect. For example, a Desktop chain with authOnFailure
        // Connect completes with Yes before the DoNotConnect or stored-chain checks are reached.
        when {
            isTrusted -> {
                showDialog(message, connection, isBlacklisted = true)
            }
            isAutoConnect(message, connection) -> {
                completeWithResult(message, isConfirmed = true)
            }
            isDoNotConnect(message, connection) -> {
                completeWithResult(message, isConfirmed = false)
            }
            isChainTrusted(connection, chain) -> {
                completeWithResult(message, isConfirmed = true)
            }
            isViaProxyWarn(message, connection) -> {
                completeWithResult(message, isConfirmed = true)
            }
            else -> {
                showDialog(message, connection, isBlacklisted = false)
            }
        }
    }

    private fun showDialog(
        message: UserMessage,
        connection: Connection,
        isBlacklisted: Boolean,
    ) {
        // The dialog uses DIALOG_TAG, not the cache tag, so getCurrentDialog finds it.
        parentFragmentManager.showFragment(DIALOG_TAG) {
            val dialog = connectionService.createTlsCertificateChainUserDialog(
                connection,
                message.tlsCertificateChain,
                isBlacklisted,
            )
            setUserMessageOnDialog(dialog, message)
            dialog.setListener(DialogListener())
            dialog
        }
    }

    /**
     * Checks chains stored for this connection id, such as those that handleResult adds through
     * addTrustedCerts.
     */
    private fun isChainTrusted(connection: Connection, chain: List<X509Certificate>): Boolean {
        return trustManagersModel.isChainTrusted(connection.id, chain)
    }

    /**
     * True only for a Desktop chain on a RAS connection of type ViaProxy with authOnFailure Warn.
     */
    private fun isViaProxyWarn(message: UserMessage, connection: Connection): Boolean {
        val chain = message.tlsCertificateChain
        val settings = connection.settings
        return chain.originatedBy == TlsCertificateChain_proto.TlsCertificateChain.Origin.Desktop &&
            settings.kind.isRas() &&
            settings.type == ConnectionSettings.ConnectionType.ViaProxy &&
            settings.authOnFailure == ConnectionSettings.AuthOnFailure.Warn

    }

    private fun isAutoConnect(message: UserMessage, connection: Connection): Boolean {
        val settings = connection.settings
        // Because && binds tighter than ||, this is true for a Gateway chain while the session
        // ignores gateway certificates, or for a Desktop chain with authOnFailure Connect.
        return message.isOriginatedByGateway() && sessionState.isGatewayCertificateIgnored ||
            message.isOriginatedByDesktop() &&
            settings.authOnFailure == ConnectionSettings.AuthOnFailure.Connect
    }

    private fun isDoNotConnect(message: UserMessage, connection: Connection): Boolean {
        val settings = connection.settings
        return message.isOriginatedByDesktop() &&
            settings.authOnFailure == ConnectionSettings.AuthOnFailure.DoNotConnect
    }

    private fun UserMessage.isOriginatedByDesktop(): Boolean {
        return tlsCertificateChain.originatedBy ==
            TlsCertificateChain_proto.TlsCertificateChain.Origin.Desktop
    }

    private fun UserMessage.isOriginatedByGateway(): Boolean {
        return tlsCertificateChain.originatedBy ==
            TlsCertificateChain_proto.TlsCertificateChain.Origin.Gateway
    }

    override fun getCurrentDialog(): UserMessageDialog? {
        return parentFragmentManager.findFragment(DIALOG_TAG) as UserMessageDialog?
    }

    private fun completeWithResult(message: UserMessage, isConfirmed: Boolean) {
        val result = withUserResult(message, isConfirmed)
        messageStore.completeUserMessage(result)
    }

    /**
     * dontAskAgain defaults to false, so completions made without a dialog never set it.
     */
    private fun withUserResult(
        message: UserMessage,
        confirmed: Boolean,
        dontAskAgain: Boolean = false,
    ): UserMessage {
        val userResult = if (confirmed) UserMessage.Action.Yes else UserMessage.Action.No
        return message.toBuilder()
            .setUserResult(userResult)
            .setDontAskAgain(dontAskAgain)
            .build()
    }

    /**
     * It is an inner class so it can reach the handler's trustManagersModel and
     * completeWithResult.
     */
    private inner class DialogListener : UserMessageDialog.Listener {

        override fun onConfirmed(dialog: UserMessageDialog, dontAskAgain: Boolean) {
            handleResult(dialog, isConfirmed = true, dontAskAgain)
        }

        override fun onCancelled(dialog: UserMessageDialog) {
            handleResult(dialog, isConfirmed = false)
        }

        private fun handleResult(
            dialog: UserMessageDialog,
            isConfirmed: Boolean,
            dontAskAgain: Boolean = false,
        ) {
            val message = getUserMessageFromDialog(dialog)
            // The chain is taken from the dialog, not from the message.
            val chain = dialog.getTlsCertificateChain().toX509Certificates()
            // Only a confirmation stores the chain, passing dontAskAgain through. A cancellation
            // just completes the message with No.
            if (isConfirmed) {
                val connectionId = getConnectionId(message)!!
                trustManagersModel.addTrustedCerts(connectionId, chain, dontAskAgain)
            }
            completeWithResult(message, isConfirmed)
            dialog.dismiss()
        }
    }
}
