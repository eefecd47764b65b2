package unnamed

import android.graphics.Bitmap
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain
import com.seltevio.ras.entities.Connection

/** Makes the dialogs and views of the user messages (UiFactory). */
interface DialogFactory {
    fun createTlsCertificateChainUserDialog(connection: Connection, cert: TlsCertificateChain, isBlacklisted: Boolean): UserMessageDialog

    fun createDialog(info: RasChangePasswordInfo): ChangePasswordDialog3

    fun createOtpTokenDialog(secretKey: String, keyUri: String, qrCode: Bitmap?): DialogWithListener

    fun createAccountInfoDialog(username: String): AccountDialog

    /** The password change on the server's web page: forced when the server demands it at logon. */
    fun createUrlDialog(url: String, forced: Boolean): ChangePasswordDialog

    /** The session screen's password change: on the server's web page, or (no page) the server's requirements. */
    fun createExternalChangePasswordDialog(url: String, forced: Boolean): ChangePasswordDialog = createUrlDialog(url, forced)

    fun createPasswordInfoDialog(info: RasChangePasswordInfo): PasswordInfoDialog

    /** The question whether to reconnect at the size of the turned device. */
    fun create(): UserMessageDialog
}
