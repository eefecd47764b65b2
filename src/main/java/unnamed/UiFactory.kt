package unnamed

import android.graphics.Bitmap
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.ras.entities.Connection

/**
 * Stateless factory: every method builds a new dialog or view on each call.
 */
class UiFactory : DialogFactory {
    override fun createTlsCertificateChainUserDialog(
        connection: Connection,
        cert: TlsCertificateChain_proto.TlsCertificateChain,
        isBlacklisted: Boolean
    ): UserMessageDialog {
        return ServerAuthDialog.newInstance(connection, cert, isBlacklisted)
    }

    override fun createDialog(info: RasChangePasswordInfo_proto.RasChangePasswordInfo): ChangePasswordDialog3 {
        return ForceChangePasswordDialog.newInstance(info)
    }
}
