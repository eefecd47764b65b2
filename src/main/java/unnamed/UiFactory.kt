/*
 * Creates each dialog the DialogFactory interface asks for. Most methods pass their arguments
 * unchanged to a dialog class's factory method, while create builds ReconnectAfterRotateDialog
 * directly with no arguments.
 */
package unnamed

import android.graphics.Bitmap
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.ui.common.mfa.MfaRegistrationDialog

class UiFactory : DialogFactory {
    override fun createTlsCertificateChainUserDialog(
        connection: Connection,
        cert: TlsCertificateChain_proto.TlsCertificateChain,
        isBlacklisted: Boolean
    ): UserMessageDialog {
        // The certificate chain and the isBlacklisted flag are passed through to ServerAuthDialog
        // without checks.
        return ServerAuthDialog.newInstance(connection, cert, isBlacklisted)
    }

    override fun createDialog(info: RasChangePasswordInfo_proto.RasChangePasswordInfo): ChangePasswordDialog3 {
        return ForceChangePasswordDialog.newInstance(info)
    }

    override fun createOtpTokenDialog(secretKey: String, keyUri: String, qrCode: Bitmap?): DialogWithListener {
        return MfaRegistrationDialog.create(secretKey, keyUri, qrCode)
    }

    override fun createAccountInfoDialog(username: String): AccountDialog {
        return CreateOtpAccountDialogFragment.createInstance(username)
    }

    /**
     * The url and forced flag go to ChangePasswordDialog2, which is returned typed as
     * ChangePasswordDialog.
     */
    override fun createUrlDialog(url: String, forced: Boolean): ChangePasswordDialog = ChangePasswordDialog2.newInstance(url, forced)

    /**
     * The return type is inferred from PasswordInfoDialog.newInstance.
     */
    override fun createPasswordInfoDialog(info: RasChangePasswordInfo_proto.RasChangePasswordInfo) = PasswordInfoDialog.newInstance(info)

    override fun create(): UserMessageDialog = ReconnectAfterRotateDialog()
}
