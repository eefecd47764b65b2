/*
 * A fragment that drives runtime permission requests. While started, it collects the requested
 * permission sets and asks the system for the first one. A denial opens an explanation dialog with
 * OK (retry), Settings and Cancel. A grant, a cancel, or a grant noticed on resume is reported
 * through onPermissionShown(permission, false). The explanationDialog field is the shared state:
 * while it is non-null, requestPermission and showExplanation do nothing. The dependencies are
 * lateinit fields injected in registerPermissionListener and must be set before any of these
 * methods run.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class PermissionRequestFragment : BaseFragment(), PermissionRequester.Listener {
    /**
     * This field is non-null only while an explanation dialog is open or restored. It is cleared
     * on OK and on cancel.
     */
    private var explanationDialog: PaxDialog? = null

    override fun onResume() {
        super.onResume()
        // With no explanation open there is nothing to reconcile.
        val explanationDialog = explanationDialog ?: return
        val currentPermission = runtimePermissionManager.getCurrentPermission() ?: return
        // The permission may have been granted while the app was away, for example from the
        // settings page opened by the neutral button.
        if (permissionRepository.isGranted(currentPermission.androidPermission)) {
            explanationDialog.dismiss()
            this.explanationDialog = null
            // Reports the same false signal used after a grant or a cancel.
            runtimePermissionRequestNotifier.onPermissionShown(currentPermission, false)
        }
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        AppComponents.get(requireContext())
                .getRequestPermissionsComponent().create(this)
                .inject(this)
    }

    lateinit var runtimePermissionRequestNotifier: RuntimePermissionHandler
    lateinit var coroutineScopeFactory: CoroutineScopeFactory
    lateinit var runtimePermissionManager: PermissionManager
    lateinit var permissionRepository: PermissionRepository
    lateinit var permissionRequester: PermissionRequester
    lateinit var navigator: Navigator

    init {
        // Each emitted set goes to onRuntimePermissionsRequired through PermissionSetCollector.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            runtimePermissionRequestNotifier.requestedPermissions.collect(PermissionSetCollector(this@PermissionRequestFragment))
        }
    }

    private fun buildExplanationDialog(permission: PermissionManager.Permission): PaxDialog {

        // Both when expressions are exhaustive over Permission, so a new one needs a case in
        // each.
        val titleRes = when (permission) {
            // Camera and AudioRecorder share a title and differ only in their message.
            PermissionManager.Permission.Camera -> R.string.title_access_denied
            PermissionManager.Permission.ImportSettings -> R.string.title_storage_denied
            PermissionManager.Permission.AudioRecorder -> R.string.title_access_denied
        }

        val messageRes = when (permission) {
            PermissionManager.Permission.Camera -> R.string.message_camera_denied
            PermissionManager.Permission.ImportSettings -> R.string.settings_import_message_storage_denied
            PermissionManager.Permission.AudioRecorder -> R.string.message_record_audio_denied
        }

        // The buttons are built with null listeners. The real handlers are attached in
        // bindDialogListeners.
        return PaxDialog.builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_ok, null)
            .setNeutralButton(R.string.menu_settings, null)
            .build()
    }

    private fun PermissionManager.getCurrentPermission(): PermissionManager.Permission? {
        // Returns null when findRequested finds no pending permission. Callers then return early.
        return permissionStates.value.findRequested()
    }

    fun onRuntimePermissionsRequired(permissions: Set<PermissionManager.Permission>) {
        Logger.log(TAG, "onRuntimePermissionsRequired " + permissions)
        // Only the first element in the set's iteration order is requested. For example, {Camera,
        // AudioRecorder} requests Camera only. An empty set does nothing.
        val firstPermission = permissions.firstOrNull() ?: return
        requestPermission(firstPermission)
    }

    private fun PaxDialog.bindDialogListeners(permission: PermissionManager.Permission) {
        // Buttons do not close the dialog on their own, so each listener decides what happens.
        setCancelOnButtonClick(false)
        setOnPositiveClickListener { _, _ ->
            dismiss()
            // Cleared before the call, because requestPermission returns immediately while
            // explanationDialog is non-null.
            explanationDialog = null
            requestPermission(permission)
        }
        // Opens the app's system settings page with the dialog's own context
        setOnNeutralClickListener { _, _ ->
            this@PermissionRequestFragment.navigator.systemSettings().open(requireContext(), android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        }
        // Goes through cancel() so the cancel listener below clears the field and reports the
        // permission as false.
        setOnNegativeClickListener { _, _ -> cancel() }
        setOnCancelListener { _ ->
            explanationDialog = null
            runtimePermissionRequestNotifier.onPermissionShown(permission, false)
        }
    }

    override fun onRequestPermissionsResult(granted: Boolean) {
        Logger.log(TAG, "onRequestPermissionsResult: granted = $granted")
        // A result that arrives with no pending permission is ignored.
        val requestedPermission = runtimePermissionManager.getCurrentPermission() ?: return
        if (granted) {
            runtimePermissionRequestNotifier.onPermissionShown(requestedPermission, false)
        } else {
            // A denial is not reported here. The explanation's OK, cancel, or a grant found on
            // resume reports it later.
            showExplanation(requestedPermission)
        }
    }

    private fun showExplanation(permission: PermissionManager.Permission) {
        // Prevents a second explanation from being stacked over an open one.
        if (explanationDialog != null) return
        val explanationDialog = buildExplanationDialog(permission).apply { bindDialogListeners(permission) }
        explanationDialog.show(childFragmentManager, TAG_EXPLANATION)
        // Once this is stored, requestPermission is blocked until the dialog is accepted or
        // cancelled.
        this.explanationDialog = explanationDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = runtimePermissionManager.getCurrentPermission()

        // A dialog restored under the tag after recreation gets its listeners again. Precondition:
        // a current permission must exist then, or permission!! throws.
        explanationDialog = (DialogRegistry.findFragment(childFragmentManager, TAG_EXPLANATION) as PaxDialog?)?.apply {
            bindDialogListeners(permission!!)
        }
        // Paired with removeListener in onDestroy, so result callbacks reach this fragment only
        // between onCreate and onDestroy.
        permissionRequester.addListener(this)
    }

    override fun onDestroy() {
        Logger.log(TAG, "onDestroy")
        super.onDestroy()
        permissionRequester.removeListener(this)
    }

    private fun requestPermission(permission: PermissionManager.Permission) {
        // No system request is issued while an explanation is open.
        if (explanationDialog != null) return
        Logger.log(TAG, "requestPermission: $permission")
        // The permission is marked as shown (true) before the system request starts.
        runtimePermissionRequestNotifier.onPermissionShown(permission, true)
        permissionRequester.requestPermission(permission.androidPermission)
    }

    companion object {

        private const val TAG = "RequestPermissionsFragment"

        /**
         * Tag used both to show the explanation and to find it again in onCreate.
         */
        private const val TAG_EXPLANATION = "RequestPermissionsFragment.TAG_EXPLANATION"
    }
}
