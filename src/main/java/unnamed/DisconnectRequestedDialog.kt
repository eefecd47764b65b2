package unnamed

import android.content.DialogInterface
import android.os.Bundle
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest

/**
 * Tells the user that a server's session was ended: the title and message the request carries, or
 * the text for its reason. Its dismissal goes to the listener.
 */
class DisconnectRequestedDialog : PaxDialog() {

    fun interface DisconnectDialogListener {
        fun onDismissed(dialog: DisconnectRequestedDialog)
    }

    private var listener: DisconnectDialogListener? = null

    fun setListener(listener: DisconnectDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = DisconnectRequest.parseFrom(requireArguments().getByteArray(KEY_REQUEST))
        setTitle(if (request.hasTitle()) request.title else getString(StringResourceIds.disconnected_reason_title))
        setMessage(when {
            request.hasDisconnectMessage() -> request.disconnectMessage
            request.reason == DisconnectRequest.DisconnectReason.AnotherClientConnected ->
                getString(StringResourceIds.disconnected_reason_another_client_message)
            else -> getString(StringResourceIds.disconnected_reason_message)
        })
        setPositiveText(getString(StringResourceIds.dialog_ok))
        setNegativeVisible(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(this)
    }

    companion object {
        private const val KEY_REQUEST = "DisconnectRequestedDialog.request"

        fun newInstance(request: DisconnectRequest) = DisconnectRequestedDialog().apply {
            arguments = Bundle().apply { putByteArray(KEY_REQUEST, request.toByteArray()) }
        }
    }
}
