package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain

/**
 * The core's question whether to reconnect the session at the size the turned device gives (a
 * ChangeResolution user message): Yes / No and a don't-ask-again box; the buttons and a cancel go
 * to the listener, which dismisses the dialog.
 */
class ReconnectAfterRotateDialog : PaxDialog(), UserMessageDialog {

    private var listener: UserMessageDialog.Listener? = null

    private lateinit var dontAskAgain: CheckBox

    override fun setListener(listener: UserMessageDialog.Listener?) {
        this.listener = listener
    }

    /** The question carries no certificate chain. */
    override fun getTlsCertificateChain(): TlsCertificateChain = TlsCertificateChain.getDefaultInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getText(R.string.reconnect_after_rotate_dialog_title))
        setMessage(getText(R.string.reconnect_after_rotate_dialog_message))
        setPositiveText(getText(R.string.dialog_yes))
        setNegativeText(getText(R.string.dialog_no))
        setCancelOnButtonClick(false)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            super.createContentView(inflater, this, savedInstanceState)?.let { addView(it) }
            dontAskAgain = CheckBox(context).apply { setText(R.string.reconnect_after_rotate_dialog_dont_ask_again) }
            addView(dontAskAgain)
        }

    override fun onPositiveButtonClick() {
        listener?.onButtonClick(this, DialogInterface.BUTTON_POSITIVE, dontAskAgain.isChecked)
    }

    override fun onNegativeButtonClick() {
        listener?.onButtonClick(this, DialogInterface.BUTTON_NEGATIVE, dontAskAgain.isChecked)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel(this)
    }
}
