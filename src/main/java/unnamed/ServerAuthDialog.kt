/*
 * Shows a dialog asking whether to accept a server certificate that is revoked, expired or not
 * verified. newInstance packs the connection settings, the certificate chain and the blacklist
 * flag into the arguments. Lazy properties read them back and work out whether connecting is
 * barred and whether authentication is required. onViewCreated uses those values to choose the
 * buttons, the message and whether the trust checkbox is enabled. The details panel is shown or
 * hidden by attaching or detaching a Compose view, and that state survives recreation through the
 * saved bundle. The listener receives either the confirmation, with the checkbox state, or the
 * cancel.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import java.text.DateFormat
import unnamed.ProtoIntentExtras.getProtoFromFragment

class ServerAuthDialog : PaxDialog(), UserMessageDialog {

    private var binding: FragmentServerAuthenticationBinding by autoCleared()

    /**
     * Decoded on first access from the KEY_CERT argument, which newInstance stores as a
     * ParcelableProtobuffer.
     */
    private val certificateChain: TlsCertificateChain_proto.TlsCertificateChain by lazy {
        getProtoFromFragment(
            KEY_CERT
        )
    }

    private fun getConnectionArgument(): Connection {
        // Rebuilds a Connection from the settings that newInstance stored; the !! throws if the
        // arguments lack them.
        return Connection(BundleUtils.getParcelable(requireArguments(), KEY_CONNECTION, ConnectionSettings::class.java)!!)
    }

    private val connection by lazy { getConnectionArgument() }

    private val isGatewayOriginLazy by lazy {
        getTlsCertificateChain().originatedBy == TlsCertificateChain_proto.TlsCertificateChain.Origin.Gateway
    }

    private val connectionSettings by lazy { connection.settings }

    /**
     * Connecting is barred only for a certificate that does not come from a gateway, when the
     * settings say DoNotConnect; a gateway certificate is never barred here.
     */
    private val doNotConnectLazy by lazy {
        !isGatewayOriginLazy &&
                connectionSettings.authOnFailure == ConnectionSettings.AuthOnFailure.DoNotConnect
    }

    /**
     * For a gateway certificate the app-wide settings decide; otherwise the connection's policy
     * categories do. When this is true, the trust checkbox is disabled.
     */
    private val authenticationRequiredLazy by lazy {
        if (isGatewayOriginLazy) {
            AppComponentHolder.get(requireContext()).getSettingsReader().isGatewayAuthLocked
        } else {
            connectionSettings.policy.connectionCategories
                .contains(ServerPolicy.Category.Authentication)
        }
    }

    private var listener: UserMessageDialog.Listener? = null

    private val certificates by lazy { getTlsCertificateChain().toX509Certificates() }

    /**
     * The first certificate in the chain supplies the issuer name, the expiry date and the
     * details; first() throws on an empty chain.
     */
    private val x509Certificate by lazy { certificates.first() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whether the details panel is attached, so that onViewCreated can restore it after
        // recreation.
        outState.putBoolean(KEY_IS_DETAILS_VISIBLE, isDetailsVisible())
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Logger.log("ServerAuthDialog", "onViewCreated")
        super.onViewCreated(view, bundle)
        val expired = CertificateUtils.isExpired(certificates)
        val isBlacklisted = requireArguments().getBoolean(KEY_IS_BLACKLISTED)

        setTitle(getString(StringResourceIds.certificate))
        // When connecting is impossible, only a single OK button remains to dismiss the dialog.
        if (isBlacklisted || doNotConnectLazy) {
            setPositiveVisible(false)
            setNegativeText(getString(StringResourceIds.dialog_ok))
        } else {
            setPositiveText(getString(StringResourceIds.dialog_accept))
            setNegativeText(getString(StringResourceIds.dialog_cancel))
        }

        // Revocation takes priority over expiry, so a certificate that is both revoked and expired
        // shows the revoked message.
        binding.message.text = if (isBlacklisted) {
            getString(StringResourceIds.server_auth_revoked)
        } else if (expired) {
            getString(StringResourceIds.server_auth_expired)
        } else {
            getString(StringResourceIds.server_auth_not_verified)
        }

        // The trust option is offered only when the certificate is neither expired nor revoked,
        // connecting is allowed and authentication is not required.
        binding.trustCheckBox.isEnabled =
            !expired && !isBlacklisted && !doNotConnectLazy && !authenticationRequiredLazy

        binding.issuerName.text = CertificateUtils.getIssuerCommonName(x509Certificate)

        val dateFormat = DateFormat.getDateTimeInstance()
        binding.expirationDate.text = dateFormat.format(x509Certificate.notAfter)

        val certificateContent = CertificateDetails(requireContext(), x509Certificate)
        binding.certificateDetails.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { composeDialogContent(certificateContent) }
        }

        // The details start hidden unless the saved state says they were shown.
        setDetailsVisible(bundle?.getBoolean(KEY_IS_DETAILS_VISIBLE) ?: false)
        binding.detailsToggle.setOnClickListener(this::onMoreDetailsClicked)

        // Rechecked on every layout pass, because the content height changes when the details are
        // attached or detached.
        view.viewTreeObserver.addOnGlobalLayoutListener { updateScrollIndicators() }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return super.onCreateDialog(bundle).apply {
            // Touches outside the dialog do not cancel it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun createContentView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return FragmentServerAuthenticationBinding.inflate(layoutInflater, viewGroup, false).let {
            binding = it
            it.root
        }
    }

    private fun isDetailsVisible(): Boolean {
        // The details view counts as visible only while it is attached to detailsContainer.
        return binding.certificateDetails.parent == binding.detailsContainer
    }

    override fun setListener(listener: UserMessageDialog.Listener?) {
        this.listener = listener
    }

    fun getListener(): UserMessageDialog.Listener? {
        return listener
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        getListener()?.onCancelled(this)
    }

    override fun onPositiveButtonClick() {
        // Reports acceptance together with whether the trust checkbox is checked.
        getListener()?.onConfirmed(this, binding.trustCheckBox.isChecked)
    }

    override fun getTlsCertificateChain(): TlsCertificateChain_proto.TlsCertificateChain {
        return certificateChain
    }

    private fun setDetailsVisible(visible: Boolean) {
        applyDetailsVisibility(visible)
    }

    @Composable
    private fun composeDialogContent(details: CertificateDetails) {
        PreferenceTheme {
            composeCertificateContent(details)
        }
    }

    companion object {
        private const val KEY_CONNECTION = "ServerAuthDialog.KEY_CONNECTION"
        private const val KEY_CERT = "ServerAuthDialog.KEY_CERT"
        private const val KEY_IS_BLACKLISTED = "ServerAuthDialog.KEY_IS_BLACKLISTED"
        private const val KEY_IS_DETAILS_VISIBLE = "ServerAuthDialog.KEY_IS_DETAILS_VISIBLE"

        fun newInstance(
            connection: Connection,
            cert: TlsCertificateChain_proto.TlsCertificateChain,
            isBlacklisted: Boolean
        ): ServerAuthDialog {
            return ServerAuthDialog().apply {
                arguments = Bundle().apply {
                    // Only the connection's settings are stored; getConnectionArgument builds a
                    // new Connection from them.
                    putParcelable(KEY_CONNECTION, connection.settings)
                    putParcelable(KEY_CERT, ParcelableProtobuffer(cert))
                    putBoolean(KEY_IS_BLACKLISTED, isBlacklisted)
                }
            }
        }
    }

    @Composable
    private fun composeCertificateContent(details: CertificateDetails) {
        CertificateDetailsContent(details)
    }

    private fun onMoreDetailsClicked(view: View) {
        applyDetailsVisibility(!isDetailsVisible())
    }

    // The details view is shown by attaching it to its container and hidden by detaching it.
    private fun applyDetailsVisibility(visible: Boolean) {
        // Returning early when the view is already in the requested state avoids adding a view
        // that already has a parent, which Android rejects with an exception.
        if (visible == isDetailsVisible()) return
        if (visible) {
            binding.detailsContainer.addView(binding.certificateDetails)
            binding.detailsToggle.setText(StringResourceIds.server_auth_hide_details)
        } else {
            binding.detailsContainer.removeView(binding.certificateDetails)
            binding.detailsToggle.setText(StringResourceIds.server_auth_more_details)
        }
    }

    private fun updateScrollIndicators() {
        // The dividers hint that the content scrolls, so they are hidden only when it fits and
        // cannot scroll in either direction.
        val cannotScroll =
            !binding.viewScroll.canScrollVertically(-1) && !binding.viewScroll.canScrollVertically(1)
        val scrollIndicatorVisibility =
            if (cannotScroll) View.INVISIBLE else View.VISIBLE
        binding.topDivider.setVisibility(scrollIndicatorVisibility)
        binding.bottomDivider.setVisibility(scrollIndicatorVisibility)
    }
}
