package unnamed

import androidx.fragment.app.DialogFragment

/** A dialog shown beside the logon dialog (ActivateTokenDialog) that tells its listener (the user-message handler) when it is no longer needed. */
interface DialogHost {
    var listener: Listener?

    interface Listener {
        fun onFinished(dialog: DialogFragment)
    }
}
