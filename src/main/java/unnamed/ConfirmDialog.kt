package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title or message and two buttons. What it shows lives in its arguments, so a
 * recreated dialog shows the same; its listeners are set again by whoever finds it.
 */
open class ConfirmDialog : DialogFragment() {

    private var positiveListener: ((DialogInterface, Int) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var negativeListener: ((DialogInterface, Int) -> Unit)? = null

    fun onPositiveClick(listener: (DialogInterface, Int) -> Unit) {
        positiveListener = listener
    }

    fun onDismiss(listener: () -> Unit) {
        dismissListener = listener
    }

    /** The view under the message, if any. */
    protected open fun createContentView(context: Context, savedInstanceState: Bundle?): View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(KEY_CANCELABLE, true)
        return AlertDialog.Builder(requireContext()).apply {
            args.getInt(KEY_TITLE).takeIf { it != 0 }?.let { setTitle(it) }
            args.getInt(KEY_MESSAGE).takeIf { it != 0 }?.let { setMessage(it) }
            setView(createContentView(context, savedInstanceState))
            setPositiveButton(args.getInt(KEY_POSITIVE)) { dialog, which -> positiveListener?.invoke(dialog, which) }
            setNegativeButton(args.getInt(KEY_NEGATIVE)) { dialog, which -> negativeListener?.invoke(dialog, which) }
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    class Builder<T : ConfirmDialog>(private val make: () -> T) {
        private val args = Bundle()
        private var positiveAction: ((DialogInterface, Int) -> Unit)? = null
        private var negativeAction: ((DialogInterface, Int) -> Unit)? = null

        fun title(titleId: Int) = apply { args.putInt(KEY_TITLE, titleId) }
        fun message(messageId: Int) = apply { args.putInt(KEY_MESSAGE, messageId) }
        fun text(text: String) = apply { args.putString(KEY_TEXT, text) }
        fun cancelable(cancelable: Boolean) = apply { args.putBoolean(KEY_CANCELABLE, cancelable) }
        fun positive(textId: Int, listener: ((DialogInterface, Int) -> Unit)?) =
            apply { args.putInt(KEY_POSITIVE, textId); positiveAction = listener }
        fun negative(textId: Int, listener: ((DialogInterface, Int) -> Unit)?) =
            apply { args.putInt(KEY_NEGATIVE, textId); negativeAction = listener }

        fun build(): T = make().also { dialog ->
            dialog.arguments = args
            positiveAction?.let { dialog.onPositiveClick(it) }
            val base: ConfirmDialog = dialog
            base.negativeListener = negativeAction
        }
    }

    companion object {
        const val KEY_TITLE = "ConfirmDialog.KEY_TITLE"
        const val KEY_MESSAGE = "ConfirmDialog.KEY_MESSAGE"
        const val KEY_TEXT = "ConfirmDialog.KEY_TEXT"
        const val KEY_CANCELABLE = "ConfirmDialog.KEY_CANCELABLE"
        const val KEY_POSITIVE = "ConfirmDialog.KEY_POSITIVE"
        const val KEY_NEGATIVE = "ConfirmDialog.KEY_NEGATIVE"

        fun create(context: Context?) = Builder { ConfirmDialog() }
    }
}
