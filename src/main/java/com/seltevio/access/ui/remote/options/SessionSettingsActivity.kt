package com.seltevio.access.ui.remote.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seltevio.access.analytics.ClientSettingsChangedEvent
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.Connection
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

    private val navigator by lazy { appComponent().navigator }
    private val analytics by lazy { appComponent().analytics }

    private val desktopUri: Uri by lazy {
        // Throws if the extra is missing. Start this screen only through start or createIntent,
        // which always put both extras.
        getParcelableExtraCompat(intent, KEY_DESKTOP_URI, Uri::class.java)!!
    }
    private val connection: Connection by lazy {
        getParcelableExtraCompat(intent, KEY_CONNECTION, Connection::class.java)!!
    }

    private val viewModel: SessionSettingsViewModel by viewModels {
        SessionSettingsViewModel.factory(desktopUri, connection)
    }

    private val displaySettingsLauncher by lazy {
        screenNavigator.registerDisplaySettingsLauncher(this) { display ->
            viewModel.dispatchEvent(Event.DisplaySettingsChanged(display))
        }
    }

    private val printingSettingsLauncher by lazy {
        screenNavigator.registerPrintingSettingsLauncher(this) { printing ->
            viewModel.dispatchEvent(Event.PrintingSettingsChanged(printing))
        }
    }

    private val startPoint by lazy {
        // The session is opened on the first call to getStartPoint, not at construction.
        StartPoint.RemoteScreen(remoteClientModel.openSession(desktopUri).desktop.serverId)
    }
    override fun getStartPoint(): StartPoint = startPoint

    override fun onPreCreate() {
        super.onPreCreate()
        // Reading the lazy launchers here registers them during pre-creation, before the activity
        // starts. Result launchers must be registered before the activity is started, so leaving
        // this to the first effect would be too late.
        displaySettingsLauncher // register launcher
        printingSettingsLauncher // register launcher
    }

    /**
     * Starts disabled, so back behaves normally. It takes over back only while there are unsaved
     * changes, and lets the view model decide what happens.
     */
    private val backCallback: BackPressCallback = object : BackPressCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.dispatchEvent(Event.NavigateUpButtonClicked)
        }
    }

    /**
     * State is collected from CREATED so the back callback stays in step even while paused.
     * Effects are consumed only while RESUMED, so navigation and messages never run in the
     * background.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.collect { refreshBackCallback() }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect { handleEffect(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContextUri(desktopUri)

        onBackPressedDispatcher.addCallback(backCallback)

        setContent {
            val state by viewModel.state.collectAsState()

            SessionSettingsScreen(state) { event ->
                viewModel.dispatchEvent(event)
            }
        }

        setupSystemBars(this, isLight = true, isTransparent = true)
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowMessageEffect -> navigator.showMessage(effect.message)
            is Effect.NavigateToDisplayPreferencesEffect -> displaySettingsLauncher.launch(effect.connectionSettings)
            is Effect.NavigateToPrintingPreferenceEffect -> printingSettingsLauncher.launch(effect.connectionSettings)
            is Effect.NavigateToSessionInfoEffect -> screenNavigator.launchSessionInfo(this, effect.connection, effect.desktop, effect.info)
            is Effect.NavigateToAppSettingsEffect -> {
                // The settings change is reported before the app settings screen opens, once per
                // effect.
                analytics.clientSettingsListener.onClientSettingsChanged(ClientSettingsChangedEvent.Source.SESSION_SETTINGS)
                screenNavigator.settingsNavigator.openAppSettings(this)
            }
            is Effect.FinishEffect -> screenNavigator.finishScreen(this)
        }
    }

    private fun refreshBackCallback() {
        // True only while edits are unsaved. With no changes, back finishes the screen directly.
        backCallback.isEnabled = viewModel.hasUnsavedChanges()
    }

    companion object Launcher {

        private const val KEY_DESKTOP_URI = "SessionSettingsActivity.KEY_DESKTOP_URI"
        private const val KEY_CONNECTION = "SessionSettingsActivity.KEY_CONNECTION"

        fun start(context: Context, desktopUri: Uri, connection: Connection) {
            context.startActivity(createIntent(context, desktopUri, connection))
        }

        fun createIntent(context: Context, desktopUri: Uri, connection: Connection): Intent {
            return Intent(context, SessionSettingsActivity::class.java)
                .putExtra(KEY_DESKTOP_URI, desktopUri)
                .putExtra(KEY_CONNECTION, connection)
        }
    }
}
