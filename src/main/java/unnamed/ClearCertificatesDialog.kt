/*
 * A confirmation dialog on PaxDialog asks whether to clear stored certificates. On the positive
 * button it clears them through CertificateStorage and shows a notice. createContentView sets the
 * binding, and onViewCreated then fills the message and button texts from it, so the binding must
 * exist before onViewCreated reads it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ClearCertificatesDialog : PaxDialog() {

    private var binding: PaxAlertDialogViewBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleVisible(false)
        binding.message.setText(StringResourceIds.message_confirm_certificates_clearing)
        setPositiveVisible(true)
        setPositiveText(getString(StringResourceIds.dialog_remove))
        setNegativeVisible(true)
        setNegativeText(getString(StringResourceIds.dialog_cancel))
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PaxAlertDialogViewBinding.inflate(inflater, parent, false).let {
            // Kept for onViewCreated; the view is inflated without attaching to the parent and
            // returned to the caller.
            binding = it
            it.root
        }
    }

    override fun onPositiveButtonClick() {
        // The base handling runs first, then the storage is cleared and the cleared notice shown.
        super.onPositiveButtonClick()
        CertificateStorage.clear(dialogContext)
        notifier.show(StringResourceIds.message_certificates_cleared)
    }
}
