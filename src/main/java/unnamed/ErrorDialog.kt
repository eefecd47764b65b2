package unnamed

import android.content.DialogInterface
import android.os.Bundle
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.Connection

/**
 * A failed navigation: the error text with Close, Reconnect when the context can be restored, and
 * Report a problem, which reports from the dialog's start point. The host activity is the
 * listener; Reconnect does not count as a dismissal.
 */
open class ErrorDialog : PaxDialog() {

    interface Listener {
        fun onDialogDismissed(dialog: ErrorDialog)
        fun onDialogRetry(dialog: ErrorDialog)
        fun onStartPointSelected(dialog: ErrorDialog, startPoint: StartPoint, connection: Connection?)
    }

    /** The connection the error is about; kept only while the dialog lives. */
    var connection: Connection? = null

    private val listener: Listener? get() = activity as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        setMessage(args.getString(KEY_MESSAGE))
        setPositiveText(getString(StringResourceIds.dialog_reconnect))
        setPositiveVisible(args.getBoolean(KEY_RECONNECT))
        setNegativeText(getString(StringResourceIds.dialog_close))
        setNeutralText(getString(StringResourceIds.dialog_report_a_problem))
    }

    override fun onPositiveButtonClick() {
        listener?.onDialogRetry(this)
        super.onPositiveButtonClick()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        listener?.onDialogDismissed(this)
    }

    override fun onNeutralButtonClick() {
        BundleUtils.getParcelable(requireArguments(), KEY_START_POINT, StartPoint::class.java)?.let {
            listener?.onStartPointSelected(this, it, connection)
        }
        super.onNeutralButtonClick()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDialogDismissed(this)
    }

    companion object {
        const val KEY_MESSAGE = "ErrorDialog.KEY_MESSAGE"
        const val KEY_RECONNECT = "ErrorDialog.KEY_RECONNECT"
        const val KEY_START_POINT = "ErrorDialog.KEY_START_POINT"
    }
}
