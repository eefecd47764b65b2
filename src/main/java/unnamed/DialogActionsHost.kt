package unnamed

import androidx.fragment.app.DialogFragment

/** A logon dialog that hands what the user did to its listener (the user-message handler). */
interface DialogActionsHost {
    var actionListener: Listener?

    interface Listener {
        fun onCredentialsSubmitted(dialog: DialogFragment, username: String, password: String, savePassword: Boolean)

        /** The dialog closed without credentials. */
        fun onLogonFinished(dialog: DialogFragment)

        fun onActivateTokenRequested(dialog: DialogFragment)

        fun onActionButtonClicked(dialog: DialogFragment, index: Int)
    }
}
