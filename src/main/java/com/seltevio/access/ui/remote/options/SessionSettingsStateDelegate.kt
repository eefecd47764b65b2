package com.seltevio.access.ui.remote.options

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Event
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.State
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Step.ShowingMainSettings
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.isRas
import unnamed.BaseViewModel
import unnamed.Preferences
import unnamed.RemoteClientModel

/**
 * Builds the initial settings state and mirrors every later state into the SavedStateHandle.
 */
class SessionSettingsStateDelegate(
    private val stateHandle: SavedStateHandle,
    remoteClientModel: RemoteClientModel,
    preferences: Preferences,
    desktopUri: Uri,
    connection: Connection
) : BaseViewModel.Listener<Event, State, Effect> {

    /**
     * A saved state wins over a freshly built one. After recreation or process death, unsaved
     * edits are restored instead of being reloaded from the session.
     */
    val state = stateHandle.get<State>(KEY_STATE)
        ?: remoteClientModel.openSession(desktopUri).let { session ->
            val settings = connection.settings
            val displaySettings = settings.displaySettings
            val desktopSettings = session.desktopSettings
            State(
                step = ShowingMainSettings,
                
                connection = connection,
                desktop = session.desktop,
                desktopSettings = desktopSettings,

                keepInputItem = BoolSettingItem(
                    value = preferences.keepInput
                ),
                inputModeItem = EnumSettingItem(
                    value = desktopSettings.getInputMode()
                ),

                resolutionItem = ResolutionSettingItem(
                    enabled = !session.hostInfo.display.isResolutionFixed,
                    currentValue = displaySettings.resolution,
                    hidpiItem = BoolSettingItem(
                        value = when (displaySettings.scale.value) {
                            // HiDPI is on only when the scale is exactly 200. For example, 150 or
                            // 100 gives false.
                            200 -> true
                            else -> false
                        }
                    ),
                    scaleLabel = "",
                    connectionSettings = displaySettings
                ),

                printingItem = PrintingSettingItem(
                    enabled = settings.connectionType.isRas()
                ).withSettings(settings.printingSettings),

                navigationItem = NavigationSettingItem(
                    isConnected = true
                ),
            )
        }

    override fun onStateChanged(oldState: State, newState: State) {
        // Each new state is saved, so the restore above always sees the latest edits.
        stateHandle[KEY_STATE] = newState
    }

    companion object {
        /**
         * Must stay unchanged, or state saved earlier can no longer be found.
         */
        private const val KEY_STATE = "SSSavStHVMDelegate.KEY_STATE"
    }
}
