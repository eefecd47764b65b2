package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings.ProxyInfo

/**
 * Asks for the proxy's credentials, or for using the connection's own. Save hands the proxy
 * settings with authentication on to the host; cancelling leaves authentication off.
 */
class ProxyAuthDialog : DialogFragment() {
    interface Listener {
        fun onProxyAuthSaved(dialog: ProxyAuthDialog, data: ProxyInfo)
        fun onProxyAuthDisabled(dialog: ProxyAuthDialog)
    }

    private val listener: Listener get() = requireActivity() as Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val proxyInfo = ProxyInfo.parseFrom(requireArguments().getByteArray(KEY_PROXY_INFO))
        val reuse = CheckBox(context).apply {
            setText(StringResourceIds.title_server_proxy_auth_reuse_login)
            isChecked = proxyInfo.reuseConnectionCredentials
        }
        val login = EditText(context).apply {
            setHint(StringResourceIds.title_server_proxy_auth_login)
            setText(proxyInfo.login)
        }
        val password = EditText(context).apply {
            setHint(StringResourceIds.title_server_proxy_auth_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setText(proxyInfo.password)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(DimenIds.universal_padding)
            setPadding(padding, padding, padding, 0)
            addView(reuse)
            addView(login)
            addView(password)
        }
        return AlertDialog.Builder(context)
            .setTitle(StringResourceIds.title_server_proxy_auth)
            .setView(content)
            .setPositiveButton(StringResourceIds.dialog_save) { _, _ ->
                listener.onProxyAuthSaved(this, proxyInfo.toBuilder()
                    .setAuthEnabled(true)
                    .setReuseConnectionCredentials(reuse.isChecked)
                    .setLogin(login.text.toString())
                    .setPassword(password.text.toString())
                    .build())
            }
            .setNegativeButton(StringResourceIds.dialog_cancel) { _, _ -> listener.onProxyAuthDisabled(this) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onProxyAuthDisabled(this)
    }

    companion object {
        private const val KEY_PROXY_INFO = "ProxyAuthDialog.KEY_PROXY_INFO"

        fun newInstance(proxyInfo: ProxyInfo): ProxyAuthDialog = ProxyAuthDialog().apply {
            arguments = Bundle().apply { putByteArray(KEY_PROXY_INFO, proxyInfo.toByteArray()) }
        }
    }
}
