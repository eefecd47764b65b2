package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.seltevio.ras.entities.ConnectionSettings.ConnectionInfo
import com.seltevio.ras.entities.ConnectionSettings.ConnectionType
import com.seltevio.ras.entities.isGateway

/**
 * Adds or edits one secondary connection of a server: its address, port, whether it goes through
 * the gateway and whether it uses SSL. OK hands the connection to the listener.
 */
class ConnectionDialogFragment : DialogFragment() {
    interface ConnectionDialogListener {
        fun onDialogDismissed(dialog: ConnectionDialogFragment)
        fun onConnectionConfirmed(dialog: ConnectionDialogFragment, serverInfo: ConnectionInfo)
    }

    var listener: ConnectionDialogListener? = null

    /** The row being edited, or -1 for a new connection. */
    val itemId: Long get() = requireArguments().getLong(KEY_ID)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        val info = BundleCompat.getParcelable(args, KEY_INFO, ConnectionInfo::class.java)!!
        val address = EditText(context).apply {
            setHint(StringResourceIds.title_server_address)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            setText(info.address)
        }
        val port = EditText(context).apply {
            setHint(StringResourceIds.title_server_port)
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(info.port.toString())
        }
        val gateway = CheckBox(context).apply {
            setText(StringResourceIds.preference_server_connection_mode_gateway)
            isChecked = info.type.isGateway
        }
        val secure = CheckBox(context).apply {
            setText(StringResourceIds.title_server_connection_secure)
            isChecked = info.type == ConnectionType.Direct || info.type == ConnectionType.ViaProxy
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(DimenIds.universal_padding)
            setPadding(padding, padding, padding, 0)
            addView(address)
            addView(port)
            addView(gateway)
            addView(secure)
        }
        return AlertDialog.Builder(context)
            .setTitle(args.getString(KEY_TITLE))
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val portNumber = port.text.toString().toIntOrNull()
                if (address.text.isNotBlank() && portNumber != null && portNumber in getPortRange()) {
                    listener?.onConnectionConfirmed(this, ConnectionInfo(
                        ConnectionType.fromSecure(gateway.isChecked, secure.isChecked),
                        address.text.toString().trim(),
                        portNumber
                    ))
                }
            }
            .setNegativeButton(StringResourceIds.dialog_cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed(this)
    }

    companion object {
        private const val KEY_TITLE = "ConnectionDialogFragment.KEY_TITLE"
        private const val KEY_ID = "ConnectionDialogFragment.KEY_ID"
        private const val KEY_INFO = "ConnectionDialogFragment.KEY_INFO"

        fun newInstance(title: String, id: Long, info: ConnectionInfo) = ConnectionDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putLong(KEY_ID, id)
                putParcelable(KEY_INFO, info)
            }
        }
    }
}
