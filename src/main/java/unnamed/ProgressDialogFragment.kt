package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A progress dialog with a message, which the user cannot dismiss. */
class ProgressDialogFragment : DialogFragment() {
    init {
        isCancelable = false
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ProgressDialog(requireContext()).apply {
        setMessage(requireArguments().getString(ARG_MESSAGE))
        isIndeterminate = true
    }

    companion object {
        private const val ARG_MESSAGE = "ProgressDialogFragment.ARG_MESSAGE"

        fun newInstance(message: String) = ProgressDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
