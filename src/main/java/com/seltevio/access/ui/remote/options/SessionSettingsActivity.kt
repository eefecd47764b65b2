/*
 * Hosts the Compose settings screen for a remote session, building its view model from a desktop
 * URI and a connection that both must be in the launching intent. UI events go straight to the
 * view model. Its effects become actions: messages, the display and printing preference screens,
 * session info, app settings or finishing. Results from the display and printing screens return to
 * the view model as events, so the view model owns every change. Back presses reach the view model
 * only while it reports unsaved changes; otherwise the system handles them.
 */
package com.seltevio.access.ui.remote.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seltevio.access.analytics.ClientSettingsChangedEvent
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.ui.remote.printing.PrintingPreferenceActivity
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoActivity
import com.seltevio.ras.ui.settings.DisplayPreferenceActivity
import unnamed.BackPressCallback
import unnamed.NavigationActivity
import unnamed.appComponent
import unnamed.getParcelableExtraCompat
import unnamed.launchAndRepeatOnLifecycle
import unnamed.setupSystemBars
import androidx.lifecycle.Lifecycle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Event

class SessionSettingsActivity : NavigationActivity() {

    private val analytics by lazy { appComponent(this).telemetryHelper() }

    private val desktopUri: Uri by lazy {
        // The non-null assertion throws if the extra is absent, so open this screen through start
        // or createIntent, which put both extras.
        intent.getParcelableExtraCompat(KEY_DESKTOP_URI, Uri::class.java)!!
    }
    private val connection: Connection by lazy {
        intent.getParcelableExtraCompat(KEY_CONNECTION, Connection::class.java)!!
    }

    /**
     * The factory reads the lazy desktopUri and connection, so the intent extras are first read
     * when the view model is first accessed.
     */
    private val settingsViewModel: SessionSettingsViewModel by viewModels {
        SessionSettingsViewModel.createFactory(desktopUri, connection)
    }

    /**
     * Registration must happen before the activity is started, which is why onPreCreate forces
     * this lazy value; a null result, as on cancel, dispatches nothing.
     */
    private val displaySettingsLauncher by lazy {
        registerForActivityResult(DisplayPreferenceActivity.ResolutionContract()) { display ->
            display?.let { settingsViewModel.dispatchEvent(Event.RasResolutionNavigationResult(it)) }
        }
    }

    private val printingSettingsLauncher by lazy {
        registerForActivityResult(PrintingPreferenceActivity.PrintingSettingsContract()) { printing ->
            printing?.let { settingsViewModel.dispatchEvent(Event.RasPrintingNavigationResult(it)) }
        }
    }

    override val startPoint: StartPoint by lazy {
        // Looks up the desktop in settingsStore under the same URI the view model gets, to choose
        // the help start point.
        StartPoint.RemoteScreen(settingsStore.get(desktopUri).desktop.serverId)
    }

    override fun onPreCreate() {
        super.onPreCreate()
        // Reading the lazy properties is what performs the registration; removing these lines
        // would defer registration to the first launch.
        displaySettingsLauncher // register launcher
        printingSettingsLauncher // register launcher
    }

    /**
     * Starts disabled, so back behaves normally until refreshBackCallback enables it; while
     * enabled, the press becomes a view model event instead of closing the screen.
     */
    private val backCallback: BackPressCallback = object : BackPressCallback(false) {
        override fun handleOnBackPressed() {
            settingsViewModel.dispatchEvent(Event.NavigateUpButtonClicked)
        }
    }

    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            // Collected from CREATED, so every new state recomputes whether back is intercepted,
            // even while the screen is not resumed.
            settingsViewModel.state.collect { refreshBackCallback() }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Effects are handled only while resumed, so navigation and finishing are not
            // triggered while the screen is in the background.
            settingsViewModel.effects.collect { handleEffect(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContextUri(desktopUri)

        onBackPressedDispatcher.addCallback(backCallback)

        setContent {
            val state by settingsViewModel.state.collectAsState()

            Screen(state) { event ->
                settingsViewModel.dispatchEvent(event)
            }
        }

        setupSystemBars(isLight = true, isTransparent = true)
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowMessage -> deviceRepository.showMessage(effect.message)
            is Effect.NavigateToDisplayPreferences -> displaySettingsLauncher.launch(effect.connectionSettings)
            is Effect.NavigateToPrintingPreference -> printingSettingsLauncher.launch(effect.connectionSettings)
            is Effect.NavigateToSessionInfo -> SessionInfoActivity.start(this, effect.connection, effect.desktop, effect.info)
            is Effect.NavigateToAppSettings -> {
                // The analytics event is recorded before the system settings are opened, with
                // session settings as its source.
                analytics.clientSettingsActions.onClientSettingsChanged(ClientSettingsChangedEvent.ActionSource.SESSION_SETTINGS)
                deviceRepository.openSettings(this)
            }
            is Effect.Finish -> deviceRepository.finishActivity(this)
        }
    }

    private fun refreshBackCallback() {
        // Asks the view model directly instead of using the collected state value, so the flag
        // follows its notion of unsaved changes.
        backCallback.isEnabled = settingsViewModel.hasUnsavedChanges()
    }

    companion object Launcher {

        private const val KEY_DESKTOP_URI = "SessionSettingsActivity.KEY_DESKTOP_URI"
        private const val KEY_CONNECTION = "SessionSettingsActivity.KEY_CONNECTION"

        fun start(context: Context, desktopUri: Uri, connection: Connection) {
            context.startActivity(createIntent(context, desktopUri, connection))
        }

        fun createIntent(context: Context, desktopUri: Uri, connection: Connection): Intent {
            // Both extras are required by the lazy readers above; omitting either makes the
            // activity throw on first access.
            return Intent(context, SessionSettingsActivity::class.java)
                .putExtra(KEY_DESKTOP_URI, desktopUri)
                .putExtra(KEY_CONNECTION, connection)
        }
    }
}
