package unnamed

/** The dialog that asks for the details of a new token account (CreateOtpAccountDialogFragment); it tells its listener the user's answer. */
interface AccountDialog : TextInputBase {
    var listener: Listener?

    interface Listener {
        fun onCancel(dialog: AccountDialog)

        fun onConfirm(dialog: AccountDialog, username: String, fullName: String, mobileNo: String, email: String)
    }
}
