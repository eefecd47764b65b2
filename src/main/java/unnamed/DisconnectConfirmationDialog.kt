/*
 * Asks the user to confirm a disconnect in a titleless dialog with Disconnect and Cancel buttons.
 * createContentView inflates the layout and stores its binding, which onViewCreated then needs in
 * order to set the message. Confirming runs onConfirm before dismissing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DisconnectConfirmationDialog : PaxDialog() {
    /**
     * Defaults to a no-op, so if a caller never assigns it, the dialog only dismisses on confirm.
     */
    var onConfirm: () -> Unit = {}

    var binding: PaxAlertDialogViewBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_PaxDialog_HiddenKeyboard)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return PaxAlertDialogViewBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleVisible(false)
        binding.message.setText(R.string.disconnect_confirmation_message)
        setPositiveText(getString(R.string.dialog_disconnect))
        setNegativeText(getString(R.string.dialog_cancel))
    }

    override fun onPositiveButtonClick() {
        onConfirm()
        dismiss()
    }
}
