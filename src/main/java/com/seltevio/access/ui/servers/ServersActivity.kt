/*
 * Hosts the servers list screen and places a ServersPagerFragment in the fragment container. A
 * DisconnectRequest can arrive by intent or saved state and is held in disconnectRequest. It is
 * retried from onCreate, onNewIntent, onResume and each servers change until
 * showDisconnectedDialog reports it handled, which clears it. Engine state callbacks start or
 * finish an action mode for editing, and when the action mode ends, editing is cancelled and the
 * fragment is told. Companion helpers build the intents for a plain launch, a disconnect and a
 * connect.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.SessionActionEvent
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import javax.inject.Inject
import unnamed.AppComponents
import unnamed.ContextUriFactory
import unnamed.DialogRegistry
import unnamed.DisconnectRequestedDialog
import unnamed.KeyboardHelper
import unnamed.Logger
import unnamed.LayoutResources
import unnamed.Navigator
import unnamed.NavigationActivity
import unnamed.PaxDialog
import unnamed.PermissionHelper
import unnamed.ResourceIds
import unnamed.ServersActivityComponent
import unnamed.ServersEngine
import unnamed.ServersEngineListener
import unnamed.StringResourceIds
import unnamed.ToolbarHelper
import unnamed.ProtoIntentExtras.parseProtoFromBundle
import unnamed.ProtoIntentExtras.parseProtoFromIntent

class ServersActivity : NavigationActivity(), DisconnectRequestedDialog.DisconnectDialogListener {

    override val startPoint: StartPoint = StartPoint.HostsScreen

    /**
     * The viewModels delegate is created lazily; its first access happens in onPreCreate when the
     * activity component is built.
     */
    private val serversViewModel: ServersViewModel by viewModels { createViewModelFactory() }

    @Inject
    lateinit var serversEngine: ServersEngine
    @Inject
    lateinit var telemetryHelper: AnalyticsActionListeners
    /**
     * A non-null value means a disconnect dialog is showing or was restored, and
     * showDisconnectedDialog then treats any new request as already handled.
     */
    private var disconnectDialog: PaxDialog? = null
    private var disconnectRequest: DisconnectRequest? = null
    private var actionMode: ActionMode? = null
    private var serversPagerFragment: ServersPagerFragment? = null
    lateinit var serversActivityComponent: ServersActivityComponent

    private var backEnabled: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // A dialog restored by the fragment manager after recreation gets this activity as its
        // listener again, so its dismissal still reaches onDismissed.
        disconnectDialog = DialogRegistry.find<DisconnectRequestedDialog>(supportFragmentManager, TAG_DISCONNECTED_DIALOG)
                ?.apply {
                    setListener(this@ServersActivity)
                }
        PermissionHelper.requestNotificationsPermission(this, 1)
        setContextUri(ContextUriFactory.create())
        setContentView(LayoutResources.activity_servers)
        initToolbar()
        // Saved state wins over the intent. The launcher open is logged only on a fresh start, so
        // recreation does not count it twice.
        if (savedInstanceState != null) {
            disconnectRequest = savedInstanceState.parseProtoFromBundle(KEY_DISCONNECTED_REQUEST)
        } else {
            intent?.let {
                disconnectRequest = it.parseProtoFromIntent(KEY_DISCONNECTED_REQUEST)
            }
            logLauncherOpen()
        }
        serversPagerFragment = supportFragmentManager.findFragmentById(ResourceIds.view_fragment_container) as? ServersPagerFragment
        val fragment = serversPagerFragment
        // A fragment is added only when the container is empty, because after recreation the
        // fragment manager restores the existing one.
        if (fragment == null) {
            val connectToConnectionId = intent.getStringExtra(KEY_CONNECT_TO_CONNECTION)
            switchFragment(ServersPagerFragment.newInstance(connectToConnectionId))
        }

        // serversEngine and telemetryHelper are used in onCreate, so injection in onPreCreate must
        // already have run.
        processDisconnectRequest()
        serversEngine.addObserver(serversEventListener)
        ToolbarHelper.enableBackButton(this, false, false, true)
    }

    public override fun onDestroy() {
        Logger.e(TAG, "onDestroy")
        super.onDestroy()
        // An open edit action mode is finished before the observer is removed, so its destroy
        // callback can still cancel editing on the engine.
        finishActionMode()
        serversEngine.removeObserver(serversEventListener)
    }

    public override fun onNewIntent(intent: Intent) {
        Logger.e(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // The new intent's request replaces any pending one. The fragment is then always replaced,
        // unlike onCreate, which keeps an existing fragment.
        disconnectRequest = intent.parseProtoFromIntent(KEY_DISCONNECTED_REQUEST)
        processDisconnectRequest()
        val connectToConnectionId = intent.getStringExtra(KEY_CONNECT_TO_CONNECTION)
        switchFragment(ServersPagerFragment.newInstance(connectToConnectionId))
    }

    override fun onPause() {
        Logger.e(TAG, "onPause")
        super.onPause()
    }

    override fun onResume() {
        Logger.e(TAG, "onResume")
        super.onResume()
        resetFocus()
        serversEngine.resume()
        // This retries a request that was skipped while the fragment state was saved or the server
        // list lacked its server.
        processDisconnectRequest()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        Logger.e(TAG, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
        // Saves the request still pending; once a dialog has been shown for it, the field is null.
        outState.putParcelable(KEY_DISCONNECTED_REQUEST, ParcelableProtobuffer(disconnectRequest))
    }

    public override fun onStart() {
        Logger.e(TAG, "onStart")
        serversEngine.resume()
        super.onStart()
    }

    override fun onStop() {
        Logger.e(TAG, "onStop")
        super.onStop()
    }

    override val shouldHandleDismissal: Boolean
        get() = backEnabled

    override fun onPreCreate() {
        Logger.e(TAG, "onCreateComponent")
        super.onPreCreate()
        // Builds the component from the view model's component and this activity, then fills the
        // @Inject fields.
        serversActivityComponent = AppComponents.from(this)
                .getServersActivityComponent().create(serversViewModel.component, this)
        serversActivityComponent.inject(this)
    }


    private fun processDisconnectRequest() {
        // A request is cleared only when showDisconnectedDialog returns true; on false it stays
        // pending for the next retry.
        disconnectRequest?.let {
            if (showDisconnectedDialog(it)) {
                // we show disconnect dialog, ignore all disconnect info
                disconnectRequest = null
            }
        }
    }

    private fun dismissDisconnectedDialog() {
        disconnectDialog?.let {
            // Dismissing after the state is saved would throw, so the dialog reference is kept and
            // nothing is dismissed.
            if (supportFragmentManager.isStateSaved) {
                return
            }
            Logger.e(TAG, "dismissDisconnectedDialog")
            disconnectDialog?.dismiss()
            disconnectDialog = null
        }
    }

    private fun finishActionMode() {
        actionMode?.finish()
    }

    override fun onDismissed(dialog: DisconnectRequestedDialog) {
        dismissDisconnectedDialog()
    }

    /**
     * Reset focus by focusing a stub view and clearing its focus
     */
    private fun resetFocus() {
        // The !! throws if the layout has no focusableStub view.
        val focusableStub = findViewById<View>(ResourceIds.focusableStub)!!
        focusableStub.requestFocus()
        focusableStub.clearFocus()
    }

    private fun showDisconnectedDialog(disconnectRequest: DisconnectRequest): Boolean {
        // With a dialog already up, the new request counts as handled and is dropped rather than
        // opening a second dialog.
        if (disconnectDialog != null) {
            return true
        }

        Logger.e(TAG, "showDisconnectedDialog")
        // An unknown server returns false and keeps the request pending, so a later
        // onServersChanged can show it once the server appears.
        if (disconnectRequest.hasServerId()) {
            val serverid = disconnectRequest.serverId
            val server = serversEngine.findServer(serverid)
            if (server == null) {
                Logger.e(TAG, "showDisconnectedDialog: cannot find server with id: $serverid")
                return false
            }
        }
        val reason = disconnectRequest.reason
        // Logoff and Timeout never show a dialog; returning false leaves the request in
        // disconnectRequest.
        if (reason == DisconnectRequest.DisconnectReason.Logoff || reason == DisconnectRequest.DisconnectReason.Timeout) {
            return false
        }
        val dialog = DisconnectRequestedDialog.newInstance(disconnectRequest)
        dialog.setListener(this)
        dialog.show(supportFragmentManager, TAG_DISCONNECTED_DIALOG)
        disconnectDialog = dialog
        return true
    }

    private fun switchFragment(fragment: ServersPagerFragment) {
        Logger.e(TAG, "switchFragment: " + fragment.javaClass.simpleName)
        serversPagerFragment = fragment
        // commit() runs the replace asynchronously, but serversPagerFragment points to the new
        // fragment at once.
        supportFragmentManager.beginTransaction().replace(ResourceIds.view_fragment_container, fragment).commit()
    }

    inner class ActionModeCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            Logger.e(TAG, "onCreateActionMode")
            mode.setTitle(StringResourceIds.ab_servers_edit_title)
            // Stored so finishActionMode can close it later.
            actionMode = mode
            serversEngine.startEditing()
            return true
        }

        /**
         * Returns false because the menu is left unchanged.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        /**
         * No action items are handled, so every click returns false.
         */
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            Logger.e(TAG, "onDestroyActionMode")
            // This also runs when the STOPPED state finishes the mode, so the engine then receives
            // cancelEditing after it has stopped.
            actionMode = null
            serversEngine.cancelEditing()
            serversPagerFragment?.onEditingFinished()
        }
    }

    private val serversEventListener = object : ServersEngineListener() {
        override fun onStateChanged(serversEngine: ServersEngine, state: ServersEngine.State) {
            onEngineStateChanged(state)
        }

        override fun onContextSelected(serversEngine: ServersEngine, contextUri: Uri) {
            deviceRepository.navigate(this@ServersActivity, contextUri, null, Navigator.Source.ServersList)
        }

        override fun onServersChanged(serversEngine: ServersEngine) {
            Logger.e(TAG, "onServersInvalidate: " + serversEngine.servers)
            super.onServersChanged(serversEngine)
            // This skips showing a dialog while the activity is being torn down or its state is
            // saved; the kept request is checked again in onResume.
            if (isFinishing || supportFragmentManager.isStateSaved) {
                return
            }
            processDisconnectRequest()
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ServersViewModel.provideFactory(viewModel.component)
    }

    private fun onEngineStateChanged(state: ServersEngine.State) {
        when (state) {
            // Refreshes the options menu when the engine starts.
            ServersEngine.State.STARTED -> invalidateOptionsMenu()
            ServersEngine.State.EDITING -> {
                // Starting the action mode calls onCreateActionMode, which in turn calls
                // serversEngine.startEditing.
                startActionMode(ActionModeCallback())
                KeyboardHelper.hide(window.decorView)
            }
            ServersEngine.State.STOPPED -> finishActionMode()
            else -> {}
        }
    }

    private fun logLauncherOpen() {
        // Only launches with ACTION_MAIN are recorded as a launcher open.
        if (intent.action == Intent.ACTION_MAIN) {
            telemetryHelper.sessionActions.onSessionAction(SessionActionEvent.ActionSource.LAUNCHER_OPEN)
        }
    }

    companion object {

        private const val TAG = "ServersActivity"

        private const val TAG_DISCONNECTED_DIALOG = "ServersActivity.TAG_DISCONNECTED_DIALOG"
        private const val KEY_DISCONNECTED_REQUEST = "ServersActivity.KEY_DISCONNECTED_REQUEST"
        private const val KEY_CONNECT_TO_CONNECTION = "ServersActivity.KEY_CONNECT_TO_CONNECTION"

        fun createIntent(context: Context): Intent = Intent(context, ServersActivity::class.java)

        fun createDisconnectIntent(context: Context?, disconnectRequest: DisconnectRequest): Intent {
            val intent = Intent(context, ServersActivity::class.java)
            intent.putExtra(KEY_DISCONNECTED_REQUEST, ParcelableProtobuffer(disconnectRequest))
            // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing instance of this
            // activity in the task, so the request is delivered with that instance on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        fun createConnectIntent(context: Context, connectToConnectionId: String?): Intent {
            val intent = Intent(context, ServersActivity::class.java)
            intent.putExtra(KEY_CONNECT_TO_CONNECTION, connectToConnectionId)
            // The two flags together clear the current task and start this activity in a fresh
            // one, so onCreate reads the connection id.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun launchDisconnected(context: Context, disconnectRequest: DisconnectRequest) {
            context.startActivity(createDisconnectIntent(context, disconnectRequest))
        }
    }
}
