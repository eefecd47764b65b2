package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.seltevio.ras.ui.settings.RasPreference

/**
 * A preference row that opens a dialog built from its own layout when tapped. The dialog's buttons
 * report through onClick; when it closes, onDialogClosed says whether the positive button closed it.
 */
abstract class BaseDialogPreference(context: Context, attrs: AttributeSet?) : RasPreference(context, attrs),
    DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    var dialog: Dialog? = null
        private set
    var dialogMessage: CharSequence? = null
    val positiveButtonText: CharSequence = context.getString(android.R.string.ok)
    val negativeButtonText: CharSequence = context.getString(android.R.string.cancel)
    private var whichButton = DialogInterface.BUTTON_NEGATIVE

    abstract fun getDialogLayoutResourceId(): Int

    open fun onBindDialogView(view: View) {
    }

    open fun onDialogClosed(positiveResult: Boolean) {
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        whichButton = which
    }

    override fun onDismiss(dialog: DialogInterface) {
        this.dialog = null
        onDialogClosed(whichButton == DialogInterface.BUTTON_POSITIVE)
    }

    fun callChangeListener(newValue: Any): Boolean = dispatchPreferenceChange(newValue)

    fun refreshView(force: Boolean) = bindView(force)

    fun showDialog() {
        whichButton = DialogInterface.BUTTON_NEGATIVE
        val view = LayoutInflater.from(context).inflate(getDialogLayoutResourceId(), null)
        val dialog = Dialog(context)
        this.dialog = dialog
        onBindDialogView(view)
        dialog.setContentView(view)
        dialog.setOnDismissListener(this)
        dialog.show()
    }

    init {
        setOnClickListener { if (isEnabled) showDialog() }
    }
}
