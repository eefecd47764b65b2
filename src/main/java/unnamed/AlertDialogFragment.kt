package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message dialog with up to two buttons, kept by the fragment manager across recreation. Its
 * texts live in the arguments; its listeners do not, so a screen sets them again on a dialog it
 * finds after recreation.
 */
class AlertDialogFragment : DialogFragment() {
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeListener: DialogInterface.OnClickListener? = null
    var cancelListener: DialogInterface.OnCancelListener? = null

    /** One listener for both buttons; it tells them apart by the button it is given. */
    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        positiveListener = listener
        negativeListener = listener
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        args.getCharSequence(KEY_TITLE)?.let { builder.setTitle(it) }
        args.getCharSequence(KEY_MESSAGE)?.let { builder.setMessage(it) }
        args.getCharSequence(KEY_POSITIVE)?.let { text ->
            builder.setPositiveButton(text) { dialog, which -> positiveListener?.onClick(dialog, which) }
        }
        args.getCharSequence(KEY_NEGATIVE)?.let { text ->
            builder.setNegativeButton(text) { dialog, which -> negativeListener?.onClick(dialog, which) }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    class Builder(private val context: Context) {
        private val args = Bundle()
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun setTitle(titleRes: Int) = apply { args.putCharSequence(KEY_TITLE, context.getText(titleRes)) }

        fun setMessage(message: CharSequence) = apply { args.putCharSequence(KEY_MESSAGE, message) }

        fun setMessage(messageRes: Int) = setMessageRes(messageRes)

        fun setMessageRes(messageRes: Int) = apply { args.putCharSequence(KEY_MESSAGE, context.getText(messageRes)) }

        fun setPositiveButton(textRes: Int, listener: DialogInterface.OnClickListener?) = apply {
            args.putCharSequence(KEY_POSITIVE, context.getText(textRes))
            positiveListener = listener
        }

        fun setNegativeButton(textRes: Int, listener: DialogInterface.OnClickListener?) = apply {
            args.putCharSequence(KEY_NEGATIVE, context.getText(textRes))
            negativeListener = listener
        }

        fun build(): AlertDialogFragment = AlertDialogFragment().also {
            it.arguments = args
            it.positiveListener = positiveListener
            it.negativeListener = negativeListener
        }
    }

    companion object {
        private const val KEY_TITLE = "AlertDialogFragment.KEY_TITLE"
        private const val KEY_MESSAGE = "AlertDialogFragment.KEY_MESSAGE"
        private const val KEY_POSITIVE = "AlertDialogFragment.KEY_POSITIVE"
        private const val KEY_NEGATIVE = "AlertDialogFragment.KEY_NEGATIVE"

        @JvmStatic
        fun builder(context: Context) = Builder(context)

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
