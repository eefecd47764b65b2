package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.ui.common.mfa.MfaRegistrationDialog

/**
 * Stateless factory: every method builds a new dialog or view on each call.
 */
class UiFactory : DialogFactory {
    override fun createLoadingIndicator(): TextInputHandler {
        return DefaultTextInputHandler()
    }

    override fun createPlaceholderView(): PlaceholderView {
        return DefaultPlaceholderView()
    }

    override fun createEmptyState(): EmptyStateView {
        return DefaultEmptyStateView()
    }

    override fun createAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonResId: Int?,
        negativeButtonResId: Int?,
        neutralButtonResId: Int?
    ): TextInputBase {
        val builder = MessageDialog.builder(context)
            .setMessage(message)

        // With no title, the title area is hidden rather than left empty.
        title?.let { builder.setTitle(it) } ?: builder.setTitleVisible(false)

        // Each button is added only when its resource id is given, and none gets a click listener
        // here.
        positiveButtonResId?.let { builder.setPositiveButton(it, null) }

        negativeButtonResId?.let { builder.setNegativeButton(it, null) }

        neutralButtonResId?.let { builder.setNeutralButton(it, null) }

        // The dialog is built non-cancelable.
        builder.setCancelable(false)

        return builder.build()
    }

    override fun createUrlDialog(url: String, isForcedByServer: Boolean): ChangePasswordDialog {
        return ChangePasswordDialog2.newInstance(url, isForcedByServer)
    }

    override fun createServerDialog(serverId: String): ServerDialog {
        return ServerDialogFragment.newInstance(serverId)
    }

    override fun createUserDialog(username: String): UserDialog {
        return CreateOtpAccountDialogFragment.newInstance(username)
    }

    override fun createCertificateDialog(
        connection: Connection,
        cert: TlsCertificateChain_proto.TlsCertificateChain,
        isBlacklisted: Boolean
    ): CertificateDialog {
        return ServerAuthDialog.newInstance(connection, cert, isBlacklisted)
    }

    override fun createDialogByTag(logonInfoDialogTag: String): TaggedDialog {
        return ActivateTokenDialog.newInstance(logonInfoDialogTag)
    }

    override fun createLogonSettingsView(
        rasLogonInfo: RasLogonInfo_proto.RasLogonInfo
    ): LogonSettingsView {
        return LogonInfoDialog.newInstance(rasLogonInfo)
    }

    override fun createLogonInfoView(rasLogonInfo: RasLogonInfo_proto.RasLogonInfo): DialogHost {
        return InputOtpDialog.newInstance(rasLogonInfo)
    }

    override fun createChangePasswordDialog(info: RasChangePasswordInfo_proto.RasChangePasswordInfo): ChangePasswordDialog3 {
        return ForceChangePasswordDialog.newInstance(info)
    }

    override fun createMfaSetupView(secretKey: String, keyUri: String, qrCode: Bitmap?): DialogWithListener {
        return MfaRegistrationDialog.newInstance(secretKey, keyUri, qrCode)
    }
}
