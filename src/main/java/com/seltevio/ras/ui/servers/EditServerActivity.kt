/*
 * Runs the add-or-edit flow for one Server message. It reads the mode, the server and an optional
 * ClientControlPolicy from the launching intent, or from saved state after recreation. It keeps
 * the working copy in serverHolder and a snapshot in initialServer, and shows the same data to the
 * settings fragments as ConnectionSettings through settingsHolder. Writes to serverHolder.value
 * pass through ServerHolder, which applies withProxyRules before storing them. Fragments, dialogs
 * and result launchers send edits back by assigning server, and each change rebuilds the options
 * menu. Saving either hands the settings to the view model (add) or updates favorites and the
 * remote copy before closing (edit).
 */
package com.seltevio.ras.ui.servers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings.AuthMode
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings.ClipboardRedirection
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings.ProxyInfo
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.Server_proto.Server.ConnectionInfo.Kind
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.entities.toServerMessage
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.toClientOptions
import com.seltevio.ras.ui.remote.printing.PrintingPreferenceActivity
import com.seltevio.ras.ui.settings.DisplayPreferenceActivity
import com.seltevio.ras.ui.settings.MfaPreferenceActivity
import com.seltevio.ras.ui.settings.MfaPreferences
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import unnamed.ActionBarHelper
import unnamed.AlertDialogFragment
import unnamed.AppComponent
import unnamed.BaseActivity
import unnamed.ConnectionDefaults
import unnamed.Errors
import unnamed.MutableStateHolder
import unnamed.NewServerPreferenceFragment
import unnamed.SecondaryConnectionsFragment
import unnamed.PolicyInfoPreferenceFragment
import unnamed.OtherPreferenceFragment
import unnamed.LocalResourcesPreferenceFragment
import unnamed.ExperiencePreferenceFragment
import unnamed.CameraSettingsFragment
import unnamed.ProxyAuthDialog
import unnamed.R
import unnamed.Toasts
import unnamed.fastLazy
import unnamed.favorites
import androidx.lifecycle.lifecycleScope
import unnamed.ProtoIntentExtras.getProtoFromBundle
import unnamed.ProtoIntentExtras.parseProtoFromIntent
import unnamed.applyActionBarInsets
import unnamed.enableEdgeToEdge
import unnamed.rasSettings
import unnamed.setBackPressedHandler
import unnamed.stateProperty
import unnamed.await
import unnamed.withRasSettings
import unnamed.withValues

/**
 * Adds a server (first its address or an e-mail to look it up by, then its settings) or edits one.
 * The settings screens work on ConnectionSettings: this screen keeps the Server message and hands
 * them its ConnectionSettings view.
 */
class EditServerActivity() : BaseActivity(), NewServerPreferenceFragment.Listener,
    NewServerPreferenceFragment.DataModelProvider, ServerPreferenceFragment.Listener,
    ServerPreferenceFragment.DataModelProvider, ProxyAuthDialog.Listener,
    LocalResourcesPreferenceFragment.DataModelProvider, LocalResourcesPreferenceFragment.Listener,
    OtherPreferenceFragment.DataModelProvider, ExperiencePreferenceFragment.DataModelProvider,
    CameraSettingsFragment.DataModelProvider, SecondaryConnectionsFragment.DataModelProvider {

    /**
     * ADD starts on the address page and titles the menu action Connect; EDIT starts on the
     * settings page and titles it Save.
     */
    enum class Mode {
        ADD, EDIT
    }

    /**
     * Carries the settings and error listeners registered below, and addServer for the ADD flow.
     */
    private val viewModel: EditServerViewModel by viewModels { EditServerViewModel.factory }

    /**
     * Read once from the intent on first access; the !! makes a launch without KEY_MODE fail here.
     * API 33 and up use the typed lookup, older versions cast the untyped result. Mode is not put
     * in saved state because the intent is read again after recreation.
     */
    private val mode: Mode by fastLazy {
        val serializableExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY_MODE, Mode::class.java)
        }
        else {
            intent.getSerializableExtra(KEY_MODE) as? Mode
        }
        serializableExtra!!
    }

    /**
     * Built on first use, from onPrepareOptionsMenu, after onCreate has set up the toolbar; the !!
     * needs an action bar by then.
     */
    private val optionsHelper: ActionBarHelper by fastLazy { ActionBarHelper(supportActionBar!!) }

    /**
     * Snapshot for hasChanges; Delegates.notNull throws if it is read before onCreate assigns it.
     * It is taken again when a placeholder is created or a server is picked, so those starting
     * values count as unchanged.
     */
    private var initialServer: Server by Delegates.notNull()

    /**
     * Starts as the default instance and is overwritten in onCreate; its setter normalizes each
     * value, so a read can differ from what was written.
     */
    val serverHolder: MutableStateHolder<Server> = ServerHolder(Server.getDefaultInstance())
    /**
     * Shorthand for serverHolder.value, so assignments here also get the ServerHolder rules.
     */
    private var server: Server by stateProperty { serverHolder }

    /**
     * The server as the settings screens see it: reading converts the current server, writing
     * converts back and goes through the holder's rules.
     */
    private val settingsHolder = object : MutableStateHolder<ConnectionSettings>(ConnectionSettings()) {
        // The getter converts afresh on each read, so reads don't return the value passed to the
        // constructor. The setter converts back and assigns server, so fragment edits also get the
        // proxy and clipboard rules.
        override var value: ConnectionSettings
            get() = server.toConnectionSettings()
            set(value) {
                server = value.toServerMessage()
            }
    }

    /**
     * Must be set in onCreate before clientOptions or the ADD branch reads it; it falls back to
     * the default instance when the intent has none.
     */
    var clientControlPolicy: ClientControlPolicy by Delegates.notNull()

    /**
     * Public so the fragments can use it; it is kept across recreation through
     * onSaveInstanceState.
     */
    var listViewPadding = 0

    /**
     * Non-null while a proxy auth dialog is up; both dialog callbacks clear it so the next request
     * can show a new one.
     */
    private var proxyAuthDialog: ProxyAuthDialog? = null

    /**
     * Subscribed only between onResume and onPause, so the Save item's visibility and enabled
     * state follow each edit while the screen is visible.
     */
    private val onServerChanged: (Server) -> Unit = {
        invalidateOptionsMenu()
    }

    // Always subscribed: the settings screens follow every change, the menu only while resumed.
    private val onServerChangedForSettings: (Server) -> Unit = {
        settingsHolder.onChanged.notify(it.toConnectionSettings())
    }

    /**
     * Stays on viewModel.getSettings() from onCreate to onDestroy; it connects by the delivered
     * serverId through deviceRepository.
     */
    private val onServerSelected: (ConnectionSettings) -> Unit = {
        deviceRepository.connect(this, it.serverId)
    }

    /**
     * Errors that Errors.isHandled reports as handled are skipped; any other error shows a generic
     * toast. It is registered only while resumed.
     */
    private val onError: (Throwable) -> Unit = {
        if (!Errors.isHandled(it)) {
            Toasts.show(this, R.string.error_unexpected)
        }
    }

    /**
     * Each contract is launched with the current settings; a null result leaves the server as it
     * is.
     */
    private val printingLauncher = registerForActivityResult(PrintingPreferenceActivity.PrintingSettingsContract()) { printing ->
        printing?.let {
            server = server.withValues(printing = it)
        }
    }

    private val displayLauncher = registerForActivityResult(DisplayPreferenceActivity.ResolutionContract()) { display ->
        display?.let {
            server = server.withValues(display = it)
        }
    }

    private val mfaLauncher = registerForActivityResult(MfaPreferenceActivity.MfaPreferenceContract()) { preferences ->
        preferences?.let {
            server = server.withMfa(it)
        }
    }

    fun hasChanges(): Boolean {
        return server != initialServer
    }

    fun launchPrintingSettings() {
        printingLauncher.launch(server.toConnectionSettings())
    }

    fun launchDisplaySettings() {
        displayLauncher.launch(server.toConnectionSettings())
    }

    fun launchMfaSettings() {
        mfaLauncher.launch(server.toConnectionSettings())
    }

    /**
     * Only the three MFA fields of the rasSettings extension change; its other fields stay as they
     * are.
     */
    private fun Server.withMfa(mfa: MfaPreferences): Server {
        val newRasSettings = rasSettings.toBuilder()
            .setRememberLastMFAMethod(mfa.rememberLastMethod)
            .setLastMFAButtonId(mfa.lastMethodId)
            .setLastMFAButtonTitle(mfa.lastMethodName)
            .build()
        return withRasSettings(newRasSettings)
    }

    // Proxy types without authentication lose their auth flags; RDP keeps clipboard only when bidirectional
    private fun Server.withProxyRules(): Server {
        // None, Socks4 and Socks4a count as types without authentication; any other type keeps its
        // auth flags.
        val supportsAuth = !listOf(ProxyInfo.Type.None, ProxyInfo.Type.Socks4, ProxyInfo.Type.Socks4a)
            .contains(rasSettings.proxyInfo.type)
        val proxyInfo = rasSettings.proxyInfo.toBuilder()
        if (!supportsAuth) {
            proxyInfo.setAuthEnabled(false)
            proxyInfo.setReuseConnectionCredentials(false)
        }
        // The proxy builder is set back even when no flag changed, which leaves an unchanged copy.
        val newRasSettings = rasSettings.toBuilder().setProxyInfo(proxyInfo)
        val clipboardRedirection = rasSettings.clipboardRedirection
        // Example: an RDP server with any clipboard value other than Bidirectional becomes
        // Disabled. Other kinds keep whatever value they have.
        if (connectionInfo.kind == Kind.RDP && clipboardRedirection != ClipboardRedirection.Bidirectional) {
            newRasSettings.setClipboardRedirection(ClipboardRedirection.Disabled)
        }
        val newServer = toBuilder().setExtension(Server_proto.rasSettings, newRasSettings.build())
        // Example: name "" with address "host" is stored with name "host".
        if (name.isBlank()) {
            newServer.setName(connectionInfo.address)
        }
        return newServer.build()
    }

    /**
     * Web auth needs no login; every other mode needs a non-blank login. The password is not
     * checked.
     */
    private fun hasValidLogin(server: Server): Boolean {
        return server.rasSettings.authMode == AuthMode.Web ||
                server.connectionInfo.authInfo.login.isNotBlank()
    }

    /**
     * Because && binds tighter than ||, a proxy other than None needs a non-blank address plus one
     * of three: auth off, credential reuse on, or both login and password filled. Example: Socks4
     * with address "p" and auth off passes.
     */
    private fun isProxyValid(info: ProxyInfo): Boolean {
        return info.type == ProxyInfo.Type.None ||
                info.address.isNotBlank() &&
                (!info.authEnabled ||
                        info.reuseConnectionCredentials ||
                        info.login.isNotBlank() &&
                        info.password.isNotBlank())
    }

    /**
     * A login is required only for Kind.RAS. onPrepareOptionsMenu uses this to enable Save.
     */
    fun isValidForSave(server: Server): Boolean {
        return server.connectionInfo.address.isNotBlank() &&
                (server.connectionInfo.kind != Kind.RAS ||
                        hasValidLogin(server)) &&
                isProxyValid(server.rasSettings.proxyInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        setupToolbar()

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // First launch: state comes from the intent. initialServer copies the value after the
        // holder has normalized it, so an untouched server is not reported as changed.
        if (savedInstanceState == null) {
            // The !! requires the intent to carry extras.
            serverHolder.value = intent.extras!!.getProtoFromBundle(KEY_SERVER)
            initialServer = serverHolder.value
            clientControlPolicy = intent.parseProtoFromIntent<ClientControlPolicy>(
                KEY_CLIENT_CONTROL_POLICY
            ) ?: ClientControlPolicy.getDefaultInstance()

            // EDIT titles the settings page with the server name. ADD opens the address page,
            // unless the policy denies adding a connection; then an empty-address placeholder goes
            // straight to settings.
            val fragment = when(mode) {
                Mode.EDIT -> ServerPreferenceFragment.newInstance(server.name)
                else -> {
                    if (clientControlPolicy.denyAddRasConnection) {
                        // The placeholder is stored through the holder first and snapshotted
                        // after, so it counts as unchanged.
                        server = createPlaceholder(EMPTY)
                        initialServer = server
                        ServerPreferenceFragment.newInstance(getString(R.string.title_add_server))
                    }
                    else {
                        NewServerPreferenceFragment()
                    }
                }
            }
            // Skips the add if the container already holds a fragment.
            if (supportFragmentManager.findFragmentById(R.id.container) == null) {
                supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
            }
        }
        else {
            // Recreated: values come from the keys written in onSaveInstanceState, and the
            // fragment manager restores the fragments itself.
            listViewPadding = savedInstanceState.getInt(KEY_LIST_VIEW_PADDING)
            initialServer =
                savedInstanceState.getProtoFromBundle<Server>(KEY_INITIAL_SERVER)
            serverHolder.value = savedInstanceState.getProtoFromBundle(KEY_SERVER)
            clientControlPolicy = savedInstanceState.getProtoFromBundle<ClientControlPolicy>(
                KEY_CLIENT_CONTROL_POLICY
            )
        }

        // The root or nested action bar and the Save visibility depend on the back stack, so the
        // menu is rebuilt whenever the stack changes.
        supportFragmentManager.addOnBackStackChangedListener { invalidateOptionsMenu() }

        // Both registrations are undone in onDestroy.
        viewModel.getSettings().add(onServerSelected)
        serverHolder.onChanged.subscribe(onServerChangedForSettings)

        // After recreation the dialog is found again by tag, so the single-instance guard in
        // showProxyAuthDialog still holds.
        proxyAuthDialog = supportFragmentManager.findFragmentByTag(TAG_PROXY_AUTH) as ProxyAuthDialog?

        setBackPressedHandler {
            // A nested page is popped first; only at the root page does onBackRequested decide
            // between discarding and closing.
            if (!supportFragmentManager.popBackStackImmediate()) {
                onBackRequested()
            }
            true
        }

        enableEdgeToEdge(true, true)
        applyActionBarInsets(false)
    }

    /**
     * The Up button and back both end here; with no page left to pop, unsaved changes need
     * confirmation before deviceRepository closes the screen.
     */
    fun onBackRequested() {
        if (!supportFragmentManager.popBackStackImmediate()) {
            if (hasChanges()) {
                confirmDiscardChanges()
            } else {
                deviceRepository.close(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.preference, menu)

        return true
    }

    override fun onDestroy() {
        PLog.i(TAG, "onDestroy")

        super.onDestroy()

        // Mirrors the registrations made in onCreate.
        viewModel.getSettings().remove(onServerSelected)
        serverHolder.onChanged.unsubscribe(onServerChangedForSettings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Home acts as back; menu_save always calls saveServer, whether its title reads Connect or
        // Save.
        return if (itemId == android.R.id.home) {
            onBackRequested()
            true
        } else if (itemId == R.id.menu_save) {
            saveServer()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        serverHolder.onChanged.unsubscribe(onServerChanged)
        viewModel.getErrors().remove(onError)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val saveMenuItem = menu.findItem(R.id.menu_save)
        saveMenuItem.setTitle(
            when (mode) {
                Mode.ADD -> R.string.dialog_connect
                else -> R.string.dialog_save
            }
        )
        // No back-stack entries means the first page is showing.
        if (supportFragmentManager.backStackEntryCount == 0) {
            optionsHelper.setRoot()
        } else {
            optionsHelper.setNested()
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Example: EDIT with an unchanged server hides Save. ADD shows it on the settings page,
        // enabled only once isValidForSave passes.
        if (fragment is ServerPreferenceFragment && (mode == Mode.ADD || hasChanges())) {
            saveMenuItem.isVisible = true
            saveMenuItem.isEnabled = isValidForSave(server)
        } else {
            saveMenuItem.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        serverHolder.onChanged.subscribe(onServerChanged)
        viewModel.getErrors().add(onError)
    }

    /**
     * Both copies and the policy are stored so hasChanges and validation still work after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        PLog.i(TAG, "onSaveInstanceState")

        super.onSaveInstanceState(outState)

        outState.putInt(KEY_LIST_VIEW_PADDING, listViewPadding)
        outState.putParcelable(KEY_INITIAL_SERVER, ParcelableProtobuffer(initialServer))
        outState.putParcelable(KEY_SERVER, ParcelableProtobuffer(serverHolder.value))
        outState.putParcelable(KEY_CLIENT_CONTROL_POLICY, ParcelableProtobuffer(clientControlPolicy))
    }

    fun saveServer() {
        // ADD passes the settings to the view model. EDIT runs in lifecycleScope: a changed
        // address drops the favorite by serverId, otherwise the favorite is updated. It then waits
        // for the remote update before closing.
        when (mode) {
            Mode.ADD -> viewModel.addServer(server.toConnectionSettings())
            Mode.EDIT -> lifecycleScope.launch {
                val favorites = AppComponent.get(this@EditServerActivity).favorites
                if (initialServer.connectionInfo.address != server.connectionInfo.address) {
                    favorites.remove(server.serverId)
                }
                else {
                    favorites.update(server)
                }
                val future = remoteClient.updateServerLegacy(server.serverId, server)
                future.await()
                deviceRepository.close(this@EditServerActivity)
            }
        }
    }

    fun showProxyAuthDialog() {
        // One dialog at a time; the field is restored by tag in onCreate.
        if (proxyAuthDialog != null)
            return

        // Reads the same rasSettings extension as server.rasSettings, so the dialog starts from
        // the current proxy values.
        val proxyInfo = server.getExtension(Server_proto.rasSettings).proxyInfo

        proxyAuthDialog = ProxyAuthDialog.newInstance(proxyInfo).also {
            it.show(supportFragmentManager, TAG_PROXY_AUTH)
        }
    }

    /**
     * Replaces the page and adds it to the back stack, so back returns to the previous page and
     * the stack listener refreshes the menu.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Both provider methods hand out the same holder, so every fragment sees the same server.
     */
    override fun getSettingsFlow(): MutableStateHolder<ConnectionSettings> = settingsHolder

    override fun getDataModel(): MutableStateHolder<ConnectionSettings> = settingsHolder

    // The camera row of the local resources page.
    override fun onEditClick() {
        showFragment(CameraSettingsFragment())
    }

    /**
     * Recomputed from the policy on each read.
     */
    override val clientOptions: ClientOptions
        get() = clientControlPolicy.toClientOptions()

    override fun onSecondaryAddressClick() {
        showFragment(SecondaryConnectionsFragment())
    }

    override fun onConnectionMfaClick() {
        launchMfaSettings()
    }

    // The proxy authentication switch was turned on: its credentials are asked for.
    override fun onProxyAuthDisabled() {
        showProxyAuthDialog()
    }

    override fun onPrintingClick() {
        launchPrintingSettings()
    }

    override fun onDisplayClick() {
        launchDisplaySettings()
    }

    override fun onLocalResourcesClick() {
        showFragment(LocalResourcesPreferenceFragment())
    }

    override fun onExperienceClick() {
        showFragment(ExperiencePreferenceFragment())
    }

    override fun onOtherClick() {
        showFragment(OtherPreferenceFragment())
    }

    override fun onPolicyInfoClick() {
        showFragment(PolicyInfoPreferenceFragment.newInstance(server.toConnectionSettings()))
    }

    private fun confirmDiscardChanges() {
        AlertDialogFragment.builder(this)
            .setMessage(R.string.discard_server_connections_changes_message)
            .setPositiveButton(R.string.dialog_yes) { _,_ ->
                deviceRepository.close(this)
            }
            .setNegativeButton(R.string.dialog_no, null)
            .build()
            .show(supportFragmentManager, TAG_DISCARD_CHANGES_ALERT)
    }

    override fun onProxyAuthSaved(dialog: ProxyAuthDialog, data: ProxyInfo) {
        // The saved proxy replaces the old one, and ServerHolder applies its rules again.
        server = server.withValues(proxyInfo = data)
        proxyAuthDialog = null
    }

    override fun onProxyAuthDisabled(dialog: ProxyAuthDialog) {
        // Declining turns off only authentication; the other proxy values stay.
        val proxyInfo = server.rasSettings.proxyInfo.toBuilder()
            .setAuthEnabled(false)
            .build()

        server = server.withValues(proxyInfo = proxyInfo)

        proxyAuthDialog = null
    }

    override fun onConnectionSelected(connectionSettings: ConnectionSettings) {
        onServerPicked(connectionSettings.toServerMessage())
    }

    private fun onServerPicked(server: Server) {
        // The protobuf mergeFrom overwrites the fields set in the picked server, merges nested
        // messages and appends repeated fields onto the current server.
        this.server = this.server.toBuilder()
            .mergeFrom(server)
            .build()

        // The picked result becomes the baseline, so only later edits count as changes.
        initialServer = this.server

        val fragment = ServerPreferenceFragment.newInstance(getString(R.string.title_add_server))

        // Added to the back stack, so back returns to the address page.
        showFragment(fragment)
    }

    companion object {
        /**
         * Address of the placeholder that is created when adding a connection is denied.
         */
        private const val EMPTY = ""

        /**
         * KEY_SERVER and KEY_CLIENT_CONTROL_POLICY serve both as intent extras and as saved-state
         * keys; the two uses have to stay in step with onCreate.
         */
        private const val KEY_MODE = "AddServerActivity.KEY_MODE"
        private const val KEY_SERVER = "AddServerActivity.KEY_SERVER"
        private const val KEY_CLIENT_CONTROL_POLICY =
            "AddServerActivity.KEY_CLIENT_CONTROL_POLICY"
        private const val KEY_LIST_VIEW_PADDING = "AddServerActivity.KEY_LIST_VIEW_PADDING"
        private const val KEY_INITIAL_SERVER = "AddServerActivity.KEY_INITIAL_SERVER"

        private const val TAG = "AddServerActivity"
        private const val TAG_PROXY_AUTH = "$TAG.TAG_PROXY_AUTH"
        private const val TAG_DISCARD_CHANGES_ALERT = "$TAG.TAG_DISCARD_CHANGES_ALERT"

        fun createIntent(
            context: Context,
            server: Server,
            clientControlPolicy: ClientControlPolicy?,
            mode: Mode,
        ): Intent {
            val intent = Intent(context, EditServerActivity::class.java)
            intent.putExtra(KEY_MODE, mode)
            intent.putExtra(KEY_SERVER, ParcelableProtobuffer(server))
            // Without a policy the extra is left out, and onCreate uses the default instance.
            if (clientControlPolicy != null) {
                intent.putExtra(KEY_CLIENT_CONTROL_POLICY, ParcelableProtobuffer(clientControlPolicy))
            }
            return intent
        }

        private fun start(context: Context, server: Server, clientControlPolicy: ClientControlPolicy?, mode: Mode) {
            context.startActivity(createIntent(context, server, clientControlPolicy, mode))
        }

        /**
         * ADD always starts from the default Server instance.
         */
        fun startAdd(context: Context, clientControlPolicy: ClientControlPolicy) {
            start(
                context = context,
                server = Server.getDefaultInstance(),
                clientControlPolicy = clientControlPolicy,
                mode = Mode.ADD
            )
        }

        fun startEdit(context: Context, server: Server, clientControlPolicy: ClientControlPolicy) {
            start(
                context = context,
                server = server,
                clientControlPolicy = clientControlPolicy,
                mode = Mode.EDIT
            )
        }

        /**
         * An RDP server on the default port for that kind, with credential auth and an empty name
         * and login. Once it is stored through ServerHolder, its blank name takes the address.
         */
        fun createPlaceholder(address: String): Server {
            val kind = Kind.RDP
            return Server.getDefaultInstance().withValues(
                kind = kind,
                name = "",
                address = address,
                port = ConnectionDefaults.defaultPort(kind),
                authMode = AuthMode.Credentials,
                login = ""
            )
        }

        /**
         * The placeholder above as connection settings, for a new RDP connection typed as an
         * address.
         */
        fun createConnectionSettings(address: String): ConnectionSettings =
            createPlaceholder(address).toConnectionSettings()
    }

    /**
     * Every set runs withProxyRules, and reads return the stored, already normalized value.
     */
    inner class ServerHolder(server: Server) : MutableStateHolder<Server>(server) {
        override var value: Server
            get() = super.value
            set(value) {
                super.value = value.withProxyRules()
            }
    }
}
