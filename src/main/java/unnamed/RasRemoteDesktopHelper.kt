/*
 * Adapts a remote desktop activity to password-change, task-switcher, disconnect-request and
 * printing features, driven by a flow of connection settings and by desktop engine state.
 * Construction starts a lifecycle-bound collection of settings that sets the task switcher and
 * change-password availability flags, and each assignment refreshes the options menu.
 * onViewCreated and onViewDestroyed are meant to be paired: the first registers observers on the
 * password expiration presenter and the engine and reattaches dialogs kept by the fragment
 * manager, the second unregisters them. A password change waits for the first connected
 * Connection, then shows either an info dialog or an external-URL dialog whose confirm and dismiss
 * handlers reconnect or query apps.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.ConnectionSettingsAnalytics
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.isRas
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RasRemoteDesktopHelper(
    private val activity: RemoteDesktopActivity,
    private val dialogFactory: DialogFactory,
    private val rcc: RemoteClient,
    private val connectionManager: ConnectionManager,
    private val clientSettingsModel: ClientSettingsModel,
    private val remoteDektopEngine: RemoteDesktopEngine,
    private val remoteClientModel: RemoteClientModel,
    private val telemetryHelper: AnalyticsActionListeners,
    private val navigator: Navigator,
    private val desktopUri: Uri
) : RemoteDesktopHelper, DisconnectRequestedDialog.DisconnectDialogListener {
    /**
     * Support is fixed to true here; availability is tracked separately by the observable
     * properties below.
     */
    private val taskSwitcherSupported: Boolean = true
    private val changePasswordSupported: Boolean = true

    override val isChangePasswordSupported: Boolean
        get() = changePasswordSupported
    override val isTaskSwitcherSupported: Boolean
        get() = taskSwitcherSupported

    /**
     * A missing connection, settings or drive entry all give false.
     */
    override val isDriveRedirectionEnabled: Boolean
        get() = remoteDektopEngine.connection?.settings?.drive?.enabled ?: false

    /**
     * Null when the URI yields no id; init, onViewCreated, onViewDestroyed and
     * showChangePasswordDialog then skip their work, and the lazy presenter asserts it non-null
     * when first read.
     */
    private val desktopId: String? = ConnectionIdUtils.getConnectionId(desktopUri)
    val desktopSession = remoteClientModel.get(desktopUri)

    private val fragmentManager by lazy { activity.supportFragmentManager }
    val presenter by lazy { PasswordExpirationModel(activity, connectionManager, desktopId!!) }

    private var disconnectDialog: DisconnectRequestedDialog? = null

    /**
     * Every assignment, even of an unchanged value, invalidates the options menu so it re-reads
     * the availability flags.
     */
    override var isTaskSwitcherAvailable by
            Delegates.observable(false) { _, _, _ ->
        activity.invalidateOptionsMenu()
    }
    override var isChangePasswordAvailable by
            Delegates.observable(false) { _, _, _ ->
        activity.invalidateOptionsMenu()
    }

    init {
        if (desktopId != null) {
            // Each emitted ConnectionSettings goes through ConnectionSettingsCollector into
            // applyConnectionSettings.
            activity.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
                connectionSettingsFlow(clientSettingsModel, desktopId).collect(ConnectionSettingsCollector())
            }
        }
    }

    // -- public interface

    override fun setKeyboardVisibleState(isKeyboardVisible: Boolean) {
        // The password expiration reminder is held back while the keyboard is shown.
        presenter.allowShowReminder = !isKeyboardVisible
    }

    override fun changePassword() {
        // Launched in lifecycleScope because showChangePasswordDialog suspends until a connected
        // connection is seen.
        activity.lifecycleScope.launch { showChangePasswordDialog() }
    }

    override fun navigateBack() {
        navigator.navigateBack(activity)
    }

    override fun showDisconnectRequestedDialog(disconnectRequest: DisconnectRequest_proto.DisconnectRequest) {
        // Showing a DialogFragment after the state is saved would throw IllegalStateException, so
        // the request is dropped instead.
        if (!activity.supportFragmentManager.isStateSaved) {
            Logger.e(TAG, "showDisconnectRequestedDialog")
            // Only one dialog is kept; further requests are ignored until
            // dismissDisconnectRequestedDialog clears the reference.
            if (disconnectDialog == null) {
                DisconnectRequestedDialog.newInstance(disconnectRequest).apply {
                    disconnectDialog = this
                    setListener(this@RasRemoteDesktopHelper)
                    show(this@RasRemoteDesktopHelper.activity.supportFragmentManager, TAG_DISCONNECT_REQUESTED)
                }
            }
        }
    }

    override fun isKeyboardVisible(): Boolean = false

    override fun isLandscapeMode(): Boolean =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun showMenu() = activity.openOptionsMenu()

    /** The extra keys come with the soft keyboard. */
    override fun showExtraKeys() {
        // Falls back to the decor view when nothing has focus, so showSoftInput always gets a
        // view.
        val view = activity.currentFocus ?: activity.window.decorView
        activity.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val desktopId = desktopId ?: return

        DialogRegistry.addIfAbsent(fragmentManager, TAG_PRINTING_FRAGMENT) {
            PrintingFragment.newInstance(desktopId)
        }
        (DialogRegistry.findFragment(fragmentManager, TAG_EXTERNAL_CHANGE_PASSWORD_DIALOG) as? ChangePasswordDialog)
                ?.init()

        // Removal in onViewDestroyed relies on bound function references to the same receiver and
        // method comparing equal.
        presenter.mutex.addObserver(::changePassword)
        presenter.start()
        remoteDektopEngine.stateObservers.addObserver(::onRemoteDesktopEngineStateChanged)
        activity.findViewById<View>(ResIds.view_password_expiration)!!.let {
            PasswordExpirationController(presenter, activity).bind(it)
        }

        // Reattaches this helper to a disconnect dialog kept across recreation; stays null if
        // there is none.
        disconnectDialog = (DialogRegistry.findFragment(fragmentManager, TAG_DISCONNECT_REQUESTED) as DisconnectRequestedDialog?)
                ?.apply { setListener(this@RasRemoteDesktopHelper) }

        activity.findViewById<View>(ResIds.view_password_expiration_container)!!.installInsetsListener { view, insets, initialPadding ->
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Example: initial bottom 20 and IME bottom 600 give 620; if that exceeds
            // min_keyboard_size (in pixels), the padding bottom stays 20, while with no IME it is
            // 20 + 0.
            val navBarBottom = initialPadding.bottom + keyboardInsets.bottom
            val minKeyboardSize =
                view.resources.getDimension(DimenIds.min_keyboard_size)
            // an inset this large means the keyboard is shown, so keep the original bottom padding
            view.setPadding(initialPadding.left + keyboardInsets.left, initialPadding.top,
                initialPadding.right + keyboardInsets.right,
                if (navBarBottom > minKeyboardSize)
                    initialPadding.bottom
                else
                    navBarBottom)
            // Insets are returned unconsumed so other views still receive them.
            insets
        }
    }

    override fun onViewDestroyed() {
        // Mirrors the early return in onViewCreated, so nothing is removed that was never added.
        if (desktopId == null) {
            return
        }
        presenter.stop()
        presenter.mutex.removeObserver(::changePassword)
        remoteDektopEngine.stateObservers.removeObserver(::onRemoteDesktopEngineStateChanged)
    }

    override fun onDismissed(dialog: DisconnectRequestedDialog) {
        dismissDisconnectRequestedDialog()
    }

    /**
     * Settings are read from the activity's desktop model on every call.
     */
    override fun shouldShowAppLauncher(): Boolean = !desktopSettings.getIsHideAppLauncher()

    override fun onBackPressed() {
        if (shouldShowAppLauncher()) {
            remoteDektopEngine.openDashboard()
        } else activity.router().closeRemoteDesktop(activity)
    }

    // -- flows

    private inner class ConnectionSettingsCollector : FlowCollector<ConnectionSettings> {
        override suspend fun emit(connectionSettings: ConnectionSettings) = applyConnectionSettings(connectionSettings)
    }

    // -- modal dialogs

    private class ConnectedFilterCollector(private val downstream: FlowCollector<Connection>) : FlowCollector<Connection> {
        /**
         * Only Connected states pass downstream; every other emission is dropped.
         */
        override suspend fun emit(connection: Connection) {
            if (connection.connectionState == Connection.State.Connected) {
                downstream.emit(connection)
            }
        }
    }

    /**
     * Wraps the upstream so every collector sees only connected emissions.
     */
    private class ConnectionFlow(private val upstream: Flow<Connection>) : Flow<Connection> {
        override suspend fun collect(collector: FlowCollector<Connection>) {
            upstream.collect(ConnectedFilterCollector(collector))
        }
    }

    suspend fun showChangePasswordDialog() {
        val desktopId = desktopId ?: return
        // first() suspends until the first connected emission and then stops collecting; if the
        // flow ends without one it throws NoSuchElementException.
        val connection = connectionManager.observeConnection(desktopId).let(::ConnectionFlow).first()
        val connectionSettings = connection.settings
        // An empty URL selects the in-app info dialog, shown without a tag; otherwise the external
        // dialog is tagged so onViewCreated can find it after recreation.
        if (connectionSettings.externalChangePasswordUrl.isEmpty()) {
            dialogFactory.createPasswordInfoDialog(createPasswordInfo())
                .build().show(fragmentManager, null)
        } else {
            val dialog = dialogFactory.createExternalChangePasswordDialog(
                connectionSettings.externalChangePasswordUrl, false)
            dialog.init()
            dialog.build().show(fragmentManager, TAG_EXTERNAL_CHANGE_PASSWORD_DIALOG)
        }
    }

    private fun ChangePasswordDialog.init() {
        setPositiveListener(::onChangePasswordConfirmed)
        setDismissListener(::onChangePasswordDismissed)
    }

    /**
     * Reconnects on the main dispatcher; any exception is handed to the holder's onError, and
     * onPasswordChanged is registered as the error handler.
     */
    private fun onChangePasswordConfirmed(dialog: DialogInterface, which: Int) {
        val task = CoroutineHolder()
        task.attach(activity.lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                reconnect(connectionManager, desktopId!!)
            } catch (e: Exception) {
                task.onError.invoke(e)
            } finally {
                task.onComplete.invoke()
            }
        })
        task.doOnError(::onPasswordChanged)
    }

    /**
     * On dismissal the session's desktop apps are queried again; a failure takes the same
     * onPasswordChanged path.
     */
    private fun onChangePasswordDismissed(dialog: DialogInterface) {
        val task = CoroutineHolder()
        task.attach(activity.lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                rcc.queryApps(desktopSession.desktop()).await()
            } catch (e: Exception) {
                task.onError.invoke(e)
            } finally {
                task.onComplete.invoke()
            }
        })
        task.doOnError(::onPasswordChanged)
    }

    /**
     * The error itself is not inspected; the password change is recorded in analytics and the
     * desktop is exited.
     */
    private fun onPasswordChanged(error: Exception) {
        telemetryHelper.connectionSettingsActions.track(ConnectionSettingsAnalytics.Action.PASSWORD_CHANGED)
        navigator.exitDesktop(activity)
    }

    private fun applyConnectionSettings(connectionSettings: ConnectionSettings) {
        // Task switcher only for RAS kinds; change password unless the policy denies it.
        isTaskSwitcherAvailable = connectionSettings.kind.isRas()
        isChangePasswordAvailable = !connectionSettings.policy.denyChangePasswords
    }

    override fun dismissDisconnectRequestedDialog() {
        // Same saved-state guard as when showing; clearing the reference lets a later request show
        // a new dialog.
        if (!activity.supportFragmentManager.isStateSaved) {
            disconnectDialog?.apply {
                Logger.e(TAG, "dismissDisconnectRequestedDialog")
                dismiss()
                disconnectDialog = null
            }
        }
    }

    // -- desktop engine callbacks

    fun onRemoteDesktopEngineStateChanged(stateId: RemoteDesktopStateId) {
        // Postponing is offered only while OPENING or on the DESKTOP; on the DASHBOARD a postponed
        // reminder is forced back into view.
        presenter.allowShowPostponeButton = stateId == RemoteDesktopStateId.OPENING || stateId == RemoteDesktopStateId.DESKTOP
        presenter.forceShowIfPostponed = stateId == RemoteDesktopStateId.DASHBOARD
    }

    val desktopSettings: DesktopSettings_proto.DesktopSettings
        get() = activity.desktopModel.settings()

    companion object {
        private const val TAG = "RasRemoteDesktopHelper"
        private const val TAG_PRINTING_FRAGMENT = "TAG_PRINTING_FRAGMENT"
        // These tags are how dialogs and fragments are found again after the activity is
        // recreated.
        private const val TAG_EXTERNAL_CHANGE_PASSWORD_DIALOG =
            "RasRemoteDesktopHelper.TAG_EXTERNAL_CHANGE_PASSWORD_DIALOG"
        private const val TAG_DISCONNECT_REQUESTED = "RasRemoteDesktopHelper.TAG_DISCONNECT_REQUESTED"
    }
}
