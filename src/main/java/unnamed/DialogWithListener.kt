package unnamed

interface DialogWithListener : TextInputBase {
    /**
     * Takes the listener notified when this dialog is shown or dismissed.
     */
    fun setListener(listener: DialogListener)

    /**
     * A listener that receives callbacks when different dialog events happen.
     */
    interface DialogListener {
        fun onDialogShown(dialog: DialogWithListener)
        fun onDialogDismissed(dialog: DialogWithListener)
    }
}
