/*
 * Runs the in-session settings screen as an event-driven state machine. UI events in dispatchEvent
 * either edit the parcelable State through copy helpers or emit one-shot effects. The edits are
 * kept until navigate-up on the main page sets the step to SettingNewResolution. From there,
 * dispatchStateChange starts a chain: it writes the connection settings, moves the step to
 * SavingDesktopSettings, then saves the desktop settings and the keyboard preference, sends
 * telemetry and emits Finish. If the connection write fails, the step returns to the main page and
 * the whole chain can be started again.
 */
package com.seltevio.access.ui.remote.options

import android.app.Application
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.SettingsEvent
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.PrintingSettings
import com.seltevio.ras.entities.redacted
import com.seltevio.ras.entities.toLogString
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.AppComponentHolder
import unnamed.BaseViewModel
import unnamed.ClientSettingsModel
import unnamed.KeyboardSettings
import unnamed.Logger
import unnamed.R
import unnamed.RemoteClientLocator
import unnamed.RemoteClientModel
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiJob
import unnamed.UiState
import unnamed.await

/**
 * The initial State comes from the delegate's state, and its initial* fields serve as the baseline
 * that every save and unsaved-change check compares against.
 */
class SessionSettingsViewModel(
    application: Application,
    savedStateHandleDelegate: SessionSettingsStateDelegate,
    private val remoteClientModel: RemoteClientModel,
    private val preferences: KeyboardSettings,
    private val telemetryHelper: AnalyticsActionListeners,
    private val rcc: RasRemoteClient,
    private val clientSettingsModel: ClientSettingsModel,
    private val desktopUri: Uri,
) : BaseViewModel<SessionSettingsViewModel.Event, SessionSettingsViewModel.State, SessionSettingsViewModel.Effect>(application, savedStateHandleDelegate.state) {

    /**
     * The delegate that provides the initial state is also the only listener handed to the base
     * class.
     */
    override val listeners = listOf(savedStateHandleDelegate)

    /**
     * The base implementation runs first, then the event is logged. Because of that logging,
     * events that carry settings override toString.
     */
    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        Logger.debug(TAG, "handleEvent: $event")
        // Toggle events flip the current isActivated value. SameAsComputer maps to
        // ResolutionMode.Custom. The resolution button first goes through
        // NeedToNavigateToRasResolution, which then emits the navigation effect with a snapshot of
        // the edited connection settings.
        when (event) {
            is Event.SettingVideoModeOptionsSucceeded -> setState { copy(step = Step.SavingDesktopSettings) }
            is Event.SettingVideoModeOptionsFailed -> {
                // The message is resolved before emitEffect so the effect carries a plain string.
                val message = context.getString(R.string.view_resolution_error)
                emitEffect { Effect.ShowMessage(message) }
                // Returning to ShowingMainSettings makes a later navigate-up a real step change
                // again, so the save chain can be retried.
                setState { copy(step = Step.ShowingMainSettings) }
            }
            is Event.ExtendedKeyboardButtonClicked -> setState { withExtendedKeyboard(!extendedKeyboardSetting.isActivated) }
            is Event.InputModeButtonClicked -> setState { copy(step = Step.ShowingInputMode) }
            is Event.TouchModeButtonClicked -> setState { withInputMode(InputMode.TouchMode) }
            is Event.DumboMouseModeButtonClicked -> setState { withInputMode(InputMode.DumboMouseMode) }
            is Event.PointerModeButtonClicked -> setState { withInputMode(InputMode.PointerMode) }
            is Event.DesktopResolutionButtonClicked -> emitEvent(Event.NeedToNavigateToRasResolution(uiState.toConnectionSettings()))
            is Event.RasResolutionNavigationResult -> setState { copy(resolutionSetting = resolutionSetting.copy(display = event.display)) }
            is Event.BestForDeviceButtonClicked -> setState { withVideoMode(DisplaySettings.ResolutionMode.BestForDevice) }
            is Event.MoreSpaceButtonClicked -> setState { withVideoMode(DisplaySettings.ResolutionMode.MoreSpace) }
            is Event.SameAsComputerButtonClicked -> setState { withVideoMode(DisplaySettings.ResolutionMode.Custom) }
            is Event.HighQualityButtonClicked -> setState { withVideoMode(isHighQuality = !resolutionSetting.isHighQualitySetting.isActivated) }
            is Event.NavigateUpButtonClicked -> handleNavigateUp()
            is Event.RasPrintingNavigationResult -> setState { copy(printingSetting = printingSetting.withPrinting(event.printing)) }
            is Event.NeedToNavigateToRasResolution -> emitEffect { Effect.NavigateToDisplayPreferences(event.connectionSettings) }
            is Event.PrintingButtonClicked -> emitEffect { Effect.NavigateToPrintingPreference(uiState.toConnectionSettings()) }
            is Event.SessionInfoButtonClicked -> handleSessionInfoButtonClicked()
            is Event.AppSettingsButtonClicked -> emitEffect { Effect.NavigateToAppSettings }
        }
    }

    /**
     * Holds user clicks, the results that come back from the resolution and printing screens, and
     * the Succeeded/Failed outcomes of the connection update.
     */
    sealed class Event : UiEvent {
        data object ExtendedKeyboardButtonClicked : Event()
        data object InputModeButtonClicked : Event()
        data object DesktopResolutionButtonClicked : Event()
        data object TouchModeButtonClicked : Event()
        data object DumboMouseModeButtonClicked : Event()
        data object PointerModeButtonClicked : Event()
        data object BestForDeviceButtonClicked : Event()
        data object MoreSpaceButtonClicked : Event()
        data object SameAsComputerButtonClicked : Event()
        data object HighQualityButtonClicked : Event()
        data object NavigateUpButtonClicked : Event()
        /**
         * Emitted by handleSettingNewResolutionEvent, either after a successful update or right
         * away when the connection settings did not change.
         */
        data object SettingVideoModeOptionsSucceeded : Event()
        data object SettingVideoModeOptionsFailed : Event()
        data object PrintingButtonClicked : Event()
        data object SessionInfoButtonClicked : Event()
        data object AppSettingsButtonClicked : Event()
        data class RasPrintingNavigationResult(val printing: PrintingSettings) : Event()
        data class NeedToNavigateToRasResolution(val connectionSettings: ConnectionSettings) : Event() {
            /**
             * Logs only toLogString of the settings, since dispatchEvent prints every event.
             */
            override fun toString(): String =
                "NeedToNavigateToRasResolution(server=" + connectionSettings.toLogString() + ")"
        }
        data class RasResolutionNavigationResult(val display: DisplaySettings) : Event()
    }

    /**
     * One-shot outputs for the screen: navigation, messages and closing.
     */
    sealed class Effect : UiEffect {
        /**
         * Emitted only at the end of saveSettings, once the save chain has finished.
         */
        data object Finish : Effect()
        data class ShowMessage(val message: String) : Effect()
        data class NavigateToDisplayPreferences(val connectionSettings: ConnectionSettings) : Effect() {
            override fun toString(): String =
                "NavigateToDisplayPreferences(server=" + connectionSettings.toLogString() + ")"
        }
        data object NavigateToAppSettings : Effect()
        data class NavigateToPrintingPreference(val connectionSettings: ConnectionSettings) : Effect() {
            override fun toString(): String =
                "NavigateToPrintingPreference(server=" + connectionSettings.toLogString() + ")"
        }
        data class NavigateToSessionInfo(
            val connection: Connection,
            val desktop: Desktop,
            val info: RdpSessionInfo
        ) : Effect() {
            /**
             * The connection is printed in its redacted form.
             */
            override fun toString(): String =
                "NavigateToSessionInfo(info=" + info + ", server=" + connection.redacted() + ", desktop=" + desktop + ")"
        }
    }

    /**
     * Parcelable so that State, which holds it, can be parcelled as a whole.
     */
    @Parcelize
    sealed class Step : Parcelable {
        @Parcelize
        data object ShowingMainSettings : Step()

        @Parcelize
        data object ShowingInputMode : Step()

        @Parcelize
        data object ShowingResolution : Step()

        /**
         * Entering this step or SavingDesktopSettings starts work in dispatchStateChange, and
         * handleNavigateUp ignores presses while in either one.
         */
        @Parcelize
        data object SettingNewResolution : Step()

        @Parcelize
        data object SavingDesktopSettings : Step()
    }

    /**
     * The initial* fields are snapshots that are never edited. The setting items hold the user's
     * pending edits.
     */
    @Parcelize
    data class State(
        val step: Step,
        val initialConnection: Connection,
        val initialDesktop: Desktop,
        val initialDesktopSettings: DesktopSettings,
        val extendedKeyboardSetting: BoolSettingItem,
        val inputModeSetting: EnumSettingItem<InputMode>,
        val resolutionSetting: ResolutionSettingItem,
        val printingSetting: PrintingSettingItem,
        val sessionInfoSetting: NavigationSettingItem
    ) : UiState, Parcelable {
        /**
         * Starts from the initial connection settings and replaces only display and printing, so
         * every other field stays as it was at the start.
         */
        fun toConnectionSettings(): ConnectionSettings = initialConnection.settings.copy(
            display = resolutionSetting.display,
            printing = printingSetting.printing,
        )

        /**
         * Only the input mode is replaced. The extended keyboard flag is not part of
         * DesktopSettings; it lives in the keyboard preferences.
         */
        fun buildDesktopSettings(): DesktopSettings = initialDesktopSettings.toBuilder()
            .setInputMode(inputModeSetting.value)
            .build()

        // The initial connection and desktop are not part of the string form.
        override fun toString(): String =
            "State(step=" + step + ", extendedKeyboardSetting=" + extendedKeyboardSetting +
                ", inputModeSetting=" + inputModeSetting + ", resolutionSetting=" + resolutionSetting +
                ", initialDesktopSettings=" + initialDesktopSettings + ", printingSetting=" + printingSetting +
                ", sessionInfoSetting=" + sessionInfoSetting + ")"
    }

    /**
     * Works from the initial connection and desktop snapshots. It awaits the RDP session info and
     * then emits the navigation effect; any exception is passed to the job's error handler.
     */
    fun handleSessionInfoButtonClicked() {
        val uiJob = UiJob()
        // With Dispatchers.Main and CoroutineStart.DEFAULT the body is dispatched rather than run
        // inline, so it starts only after this method has attached onError below.
        uiJob.job = viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                val connection = uiState.initialConnection
                val desktop = uiState.initialDesktop
                val info = rcc.getRdpSessionInfo(desktop).await()
                emitEffect {
                    Effect.NavigateToSessionInfo(
                        connection,
                        desktop,
                        info
                    )
                }
            } catch (e: Exception) {
                uiJob.errorHandler(e)
            } finally {
                uiJob.completionHandler()
            }
        }
        uiJob.onError {
            Logger.error(TAG, "Error in handleSessionInfoButtonClicked: ", it)
        }
    }

    /**
     * Only the input mode item changes; the rest of the State is copied as is.
     */
    fun State.withInputMode(inputMode: InputMode) = copy(
        inputModeSetting = inputModeSetting.withValue(inputMode)
    )

    /**
     * A null argument keeps the current value. For example, HighQuality with mode MoreSpace and
     * high quality off passes only isHighQuality = true, so the mode stays MoreSpace.
     */
    fun State.withVideoMode(videoModeType: DisplaySettings.ResolutionMode? = null, isHighQuality: Boolean? = null) = copy(
        resolutionSetting = resolutionSetting.copy(
            videoModeTypeSetting = videoModeType ?: resolutionSetting.videoModeTypeSetting,
            isHighQualitySetting = isHighQuality?.let { resolutionSetting.isHighQualitySetting.copy(isActivated = it) } ?: resolutionSetting.isHighQualitySetting
        )
    )

    /**
     * A null argument leaves the item unchanged.
     */
    fun State.withExtendedKeyboard(isExtendedKeyboardActivated: Boolean?) = copy(
        extendedKeyboardSetting = isExtendedKeyboardActivated?.let { extendedKeyboardSetting.copy(isActivated = it) } ?: extendedKeyboardSetting
    )

    /**
     * Runs on entering SavingDesktopSettings. By then the connection settings have already been
     * written by handleSettingNewResolutionEvent, so here they are only compared for telemetry.
     */
    fun saveSettings(newState: State) {
        val initialConnectionSettings = newState.initialConnection.settings
        val initialDesktopSettings = newState.initialDesktopSettings
        val newConnectionSettings = newState.toConnectionSettings()
        val newDesktopSettings = newState.buildDesktopSettings()
        // Compares input modes only, so a change in the extended keyboard flag does not set this.
        val isUsingKeyboardChanged = newDesktopSettings.inputMode != initialDesktopSettings.inputMode
        val isDisplaySame =
            newConnectionSettings.display == initialConnectionSettings.display
        val isPrintingSame = newConnectionSettings.printing == initialConnectionSettings.printing
        // The desktop settings are pushed to the remote client only when they differ from the
        // snapshot, so an unchanged input mode sends nothing.
        if (newDesktopSettings != initialDesktopSettings) {
            remoteClientModel.get(desktopUri).updateSettings(newDesktopSettings)
        }
        // The preference is written only when it differs, and the result tells telemetry whether
        // it changed.
        val isSessionPrefsChanged =
            if (preferences.isExtendedKeyboardVisible != newState.extendedKeyboardSetting.isActivated) {
                preferences.isExtendedKeyboardVisible = newState.extendedKeyboardSetting.isActivated
                true
            } else {
                false
            }
        // Sent when either the keyboard preference or the input mode changed, with both flags so
        // the two cases can be told apart.
        if (isSessionPrefsChanged || isUsingKeyboardChanged) telemetryHelper.sessionActions.onKeysAndMouseModeChanged(
            newState.toConnectionSettings(),
            isSessionPrefsChanged,
            isUsingKeyboardChanged,
        )
        // Sent only when display or printing differs from the initial connection settings, and it
        // carries both the old and the new values.
        if (!isDisplaySame || !isPrintingSame) telemetryHelper.clientSettingsActions.onSettingsUpdated(SettingsEvent.ActionSource.SESSION_SETTINGS, initialConnectionSettings, newConnectionSettings)
        // Finish is emitted even when nothing changed.
        emitEffect { Effect.Finish }
    }

    /**
     * Compares the whole connection settings, not just the display, so a printing-only edit is
     * also written here.
     */
    fun handleSettingNewResolutionEvent(newState: State) {
        val initialConnectionSettings = newState.initialConnection.settings
        val newConnectionSettings = newState.toConnectionSettings()
        // When nothing changed, no job is started and the success event is emitted directly.
        if (newConnectionSettings != initialConnectionSettings) {
            val uiJob = UiJob()
            uiJob.job = viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                try {
                    clientSettingsModel.updateConnection(newConnectionSettings)
                    emitEvent(Event.SettingVideoModeOptionsSucceeded)
                } catch (e: Exception) {
                    uiJob.errorHandler(e)
                } finally {
                    uiJob.completionHandler()
                }
            }
            // On failure the error is logged and the Failed event shows the resolution error and
            // returns the step to the main page.
            uiJob.onFailure {
                Logger.error(TAG, "Update server failed", it)
                emitEvent(Event.SettingVideoModeOptionsFailed)
            }
        } else {
            emitEvent(Event.SettingVideoModeOptionsSucceeded)
        }
    }

    /**
     * Any step other than the main page counts as unsaved, including the steps of a save still in
     * progress. The keyboard flag is compared with the live preference value rather than with a
     * snapshot.
     */
    fun hasUnsavedChanges(): Boolean = uiState.run {
        step !is Step.ShowingMainSettings
                || initialConnection.settings != toConnectionSettings()
                || initialDesktopSettings != buildDesktopSettings()
                || preferences.isExtendedKeyboardVisible != extendedKeyboardSetting.isActivated
    }

    /**
     * Work is triggered only when the step actually changes. A repeated Succeeded event, for
     * example, would not run saveSettings a second time, because the step is already
     * SavingDesktopSettings.
     */
    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        Logger.debug(TAG, "New state: $newState")
        when {
            oldState.step != newState.step -> when (newState.step) {
                is Step.SavingDesktopSettings -> saveSettings(newState)
                is Step.SettingNewResolution -> handleSettingNewResolutionEvent(newState)
                else -> {}
            }
        }
    }

    /**
     * Navigate-up on the main page starts the save chain, and on a sub-page it goes back to the
     * main page. While a save is running it does nothing, so repeated back presses cannot start a
     * second update.
     */
    private fun handleNavigateUp() = when (uiState.step) {
        is Step.ShowingMainSettings -> setState { copy(step = Step.SettingNewResolution) }

        is Step.ShowingInputMode -> setState { copy(step = Step.ShowingMainSettings) }
        is Step.ShowingResolution -> setState { copy(step = Step.ShowingMainSettings) }
        is Step.SettingNewResolution, is Step.SavingDesktopSettings -> {}
    }

    companion object {

        /**
         * Log tag used for every log line in this class.
         */
        private const val TAG = "SesSetViewModel"

        /**
         * The same core store is given both to the state delegate and as the RemoteClientModel,
         * and the settings reader serves both the delegate and the KeyboardSettings preferences.
         */
        fun createFactory(desktopUri: Uri, connection: Connection): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                // Fails with IllegalStateException when the creation extras carry no Application.
                val application = checkNotNull(this[APPLICATION_KEY])
                val locator = AppComponentHolder.from(application)
                SessionSettingsViewModel(
                    application,
                    SessionSettingsStateDelegate(savedStateHandle, locator.getCoreStore(), locator.getSettingsReader(), desktopUri, connection),
                    locator.getCoreStore(),
                    locator.getSettingsReader(),
                    locator.telemetryHelper(),
                    RemoteClientLocator.from(application).rasRemoteClient(),
                    locator.clientSettingsModel(),
                    desktopUri,
                )
            }
        }
    }
}
