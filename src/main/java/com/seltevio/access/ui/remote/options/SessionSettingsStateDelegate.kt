/*
 * Supplies the settings view model's starting state and mirrors every later state into a
 * SavedStateHandle. A previously saved state is reused as is. Without one, a fresh state is built
 * from the session that remoteClientModel holds for the desktop URI, the connection's settings and
 * the keyboard preference. onStateChanged writes each new state back under the same key that the
 * initializer reads, so edits in progress survive recreation.
 */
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
import unnamed.KeyboardSettings
import unnamed.RemoteClientModel

class SessionSettingsStateDelegate(
    private val stateHandle: SavedStateHandle,
    remoteClientModel: RemoteClientModel,
    preferences: KeyboardSettings,
    desktopUri: Uri,
    connection: Connection
) : BaseViewModel.Listener<Event, State, Effect> {

    /**
     * A restored state takes precedence, so changes made to the session or connection since it was
     * saved are not picked up.
     */
    val state = stateHandle.get<State>(KEY_STATE)
        ?: remoteClientModel.get(desktopUri).let { session ->
            val settings = connection.settings
            // Display settings come from the connection, whereas input mode and the initial
            // desktop settings come from the session.
            val displaySettings = settings.display
            val desktopSettings = session.settings
            // The initial fields store the starting connection, desktop and desktop settings next
            // to the editable setting items.
            State(
                step = ShowingMainSettings,
                
                initialConnection = connection,
                initialDesktop = session.desktop,
                initialDesktopSettings = desktopSettings,

                extendedKeyboardSetting = BoolSettingItem(
                    isActivated = preferences.isExtendedKeyboardVisible
                ),
                inputModeSetting = EnumSettingItem(
                    value = desktopSettings.inputMode
                ),

                resolutionSetting = ResolutionSettingItem(
                    videoModeTypeSetting = displaySettings.videoModeType,
                    isHighQualitySetting = BoolSettingItem(
                        isActivated = when (displaySettings.videoMode.scale) {
                            // Only a scale of exactly 200 enables high quality; for example, 100
                            // or 150 leaves it off.
                            200 -> true
                            else -> false
                        }
                    ),
                    summary = "",
                    display = displaySettings
                ),

                printingSetting = PrintingSettingItem(
                    isAvailable = settings.kind.isRas(),
                    printing = settings.printing
                ),

                sessionInfoSetting = NavigationSettingItem(
                    isAvailable = true
                ),
            )
        }

    override fun onStateChanged(oldState: State, newState: State) {
        // Overwrites the single saved entry on each change, so the latest state is what the
        // initializer restores.
        stateHandle[KEY_STATE] = newState
    }

    companion object {
        /**
         * The same key is used to read and to write, so the two must stay in sync.
         */
        private const val KEY_STATE = "SSSavStHVMDelegate.KEY_STATE"
    }
}
