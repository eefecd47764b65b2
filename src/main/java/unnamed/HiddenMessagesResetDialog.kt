/*
 * Confirmation dialog for resetting hidden messages. It inflates a PaxAlertDialogViewBinding as
 * its content, hides the title, and sets the message with restore and cancel buttons once the view
 * exists. On confirm it resets HiddenMessagesStore and shows a notice.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HiddenMessagesResetDialog : PaxDialog()
{
    private var binding: PaxAlertDialogViewBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setTitleVisible(false)

        binding.message.setText(StringResourceIds.message_confirm_hidden_messages_resetting)

        setPositiveVisible(true)
        setPositiveText(getString(StringResourceIds.dialog_restore))

        setNegativeVisible(true)
        setNegativeText(getString(StringResourceIds.dialog_cancel))
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaxAlertDialogViewBinding.inflate(inflater, container, false).let {
            // Kept because onViewCreated reads binding.message, so createContentView must have run
            // before it.
            binding = it
            it.root
        }

    override fun onPositiveButtonClick()
    {
        // The base class handles the click before the store is reset and the notice is shown.
        super.onPositiveButtonClick()

        HiddenMessagesStore.reset(getHostContext(), getHostPreferences())
        getNotifier().showMessage(StringResourceIds.message_hidden_messages_reseted)
    }
}
