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

    private val certificateStore = trustManagersModel.getCertificateStore()

    private val chainChecker = trustManagersModel.getChainChecker()

    override fun shouldShow(message: UserMessage): Boolean {
        return message.hasExtension(UserMessage_proto.tlsCertificateChain)
    }

    override fun shouldDismiss(message: UserMessage): Boolean {
        if (findDialog(CACHE_FRAGMENT_TAG) != null) return false
        checkTlsCertificateChain(showDialog(CACHE_FRAGMENT_TAG, message))
        return true
    }

    override fun onShown() {
        super.onShown()
        getCurrentDialog()?.listener = DialogListener()
        findDialog(CACHE_FRAGMENT_TAG)?.let { checkTlsCertificateChain(it) }
    }

    private fun checkTlsCertificateChain(dialog: UserMessageDialogFragment) {
        dialog.launchAndRepeatWhenCreated {
            val context = dialog.requireContext()
            val message = getUserMessageFromFragment(dialog)
            checkTlsCertificateChainAsync(context, message)
            dismissDialog(CACHE_FRAGMENT_TAG)
        }
    }

    private suspend fun checkTlsCertificateChainAsync(context: Context, message: UserMessage) {
        val tlsChain = message.getTlsCertificateChain()
        val chain = tlsChain.toX509Certificates()
        val isTrusted = certificateStore.verifyChain(context, chain)
        val isValid = certificateStore.isTrusted(chain) || chainChecker.isInvalid(chain).not()
        if (isTrusted.not() && isValid) {
            completeWithResult(message, isConfirmed = true)
            return
        }
        val connectionId = getConnectionId(message)!!
        val connection = getConnectionProvider().getConnection(connectionId)!!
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
        getFragmentManager().showFragment(DIALOG_TAG) {
            val dialog = getConnectionService().createTlsCertificateChainUserDialog(
                connection,
                message.getTlsCertificateChain(),
                isBlacklisted,
            )
            setUserMessage(dialog, message)
            dialog.listener = DialogListener()
            dialog
        }
    }

    private fun isChainTrusted(connection: Connection, chain: List<X509Certificate>): Boolean {
        return trustManagersModel.isChainTrusted(connection.settings.trustStore, chain)
    }

    private fun isViaProxyWarn(message: UserMessage, connection: Connection): Boolean {
        val chain = message.getTlsCertificateChain()
        val settings = connection.settings
        return chain.originatedBy == TlsCertificateChain_proto.TlsCertificateChain.Origin.Desktop &&
            isRas(settings.serverType) &&
            settings.connectionMode == ConnectionSettings.ConnectionMode.ViaProxy &&
            settings.certificateErrorAction == ConnectionSettings.CertificateErrorAction.Warn

    }

    private fun isAutoConnect(message: UserMessage, connection: Connection): Boolean {
        val settings = connection.settings
        return message.isOriginatedByGateway() && getSessionState().getGatewayEnabled() ||
            message.isOriginatedByDesktop() &&
            settings.certificateErrorAction == ConnectionSettings.CertificateErrorAction.Connect
    }

    private fun isDoNotConnect(message: UserMessage, connection: Connection): Boolean {
        val settings = connection.settings
        return message.isOriginatedByDesktop() &&
            settings.certificateErrorAction == ConnectionSettings.CertificateErrorAction.DoNotConnect
    }

    private fun UserMessage.isOriginatedByDesktop(): Boolean {
        return getTlsCertificateChain().originatedBy ==
            TlsCertificateChain_proto.TlsCertificateChain.Origin.Desktop
    }

    private fun UserMessage.isOriginatedByGateway(): Boolean {
        return getTlsCertificateChain().originatedBy ==
            TlsCertificateChain_proto.TlsCertificateChain.Origin.Gateway
    }

    override fun getCurrentDialog(): UserMessageDialog? {
        return getFragmentManager().findFragment(DIALOG_TAG) as UserMessageDialog?
    }

    private fun completeWithResult(message: UserMessage, isConfirmed: Boolean) {
        val result = withUserResult(message, isConfirmed)
        getMessageStore().completeUserMessage(result)
    }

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
            val message = getUserMessage(dialog)
            val chain = dialog.getCertificateChain().toX509Certificates()
            if (isConfirmed) {
                val connectionId = getConnectionId(message)!!
                trustManagersModel.trustChain(connectionId, chain, dontAskAgain)
            }
            completeWithResult(message, isConfirmed)
            dialog.dismiss()
        }
    }
}
