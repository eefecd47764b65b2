/*
 * Runs the multi-factor registration screen in MVI style: handleEvent turns each UI event into a
 * new immutable State copy or a Navigate effect. Every state change is logged with the key data
 * masked, then written to the SavedStateHandle, and init reads it back so a recreated view model
 * resumes where it left off. Back steps from the manual or other-device tab to the automatic tab,
 * and only leaves the screen from the automatic tab itself.
 */
package com.seltevio.ras.ui.common.mfa

import android.app.Application
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.seltevio.access.utils.PLog

import kotlinx.parcelize.Parcelize

import unnamed.MviViewModel
import unnamed.ViewEffect
import unnamed.ViewEvent
import unnamed.ViewState

class MfaRegistrationViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : MviViewModel<MfaRegistrationViewModel.Event, MfaRegistrationViewModel.State, MfaRegistrationViewModel.Effect>(
    application,
    MfaRegistrationViewModel.State(currentTab = MfaRegistrationViewModel.Tab.RegisterAuto)
) {
    companion object {
        /**
         * Key under which onStateChanged stores each State and init reads it back.
         */
        private const val KEY_STATE = "MfaRegistrationViewModel.KEY_STATE"
    }

    init {
        // A missing entry leaves the initial RegisterAuto state with default fields.
        savedStateHandle.get<State>(KEY_STATE)?.let { savedState ->
            setState { savedState }
        }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        when (event) {
            is Event.Init -> setState {
                // Only the key data changes; the current tab and visibility flags are kept.
                copy(
                    secretKey = event.secretKey,
                    keyUri = event.keyUri,
                    qrCode = event.qrCode
                )
            }

            is Event.ScrollChanged -> onScrollChanged(event)

            is Event.ToggleOtherOptions -> setState {
                copy(isOtherOptionsVisible = !isOtherOptionsVisible)
            }

            is Event.SwitchToManual -> setState {
                copy(currentTab = Tab.RegisterManually)
            }

            is Event.SwitchToAnotherDevice -> setState {
                copy(currentTab = Tab.RegisterOnAnotherDevice)
            }

            is Event.Back -> {
                // On RegisterManually, Back switches to RegisterAuto; a second Back then sends
                // Navigate.
                if (uiState.currentTab == Tab.RegisterAuto) {
                    sendEffect { Effect.Navigate }
                } else {
                    setState { copy(currentTab = Tab.RegisterAuto) }
                }
            }
        }
    }

    // Shows the header divider once the active tab is scrolled down and the footer divider while more content is below.
    fun onScrollChanged(event: Event.ScrollChanged) {
        // Scroll reports from a tab that is not shown are ignored, so hidden tabs cannot change
        // the dividers.
        if (uiState.currentTab == event.tab) {
            // For example, scroll 0 with maxScroll 300 hides the header divider and shows the
            // footer divider, and scroll 300 does the opposite.
            val hasTopItems = event.scroll > 0
            val hasBottomItems = event.scroll < event.maxScroll

            // Skipping unchanged flags avoids a state change, log line and save on every scroll
            // tick.
            if (uiState.isHeaderDividerVisible != hasTopItems
                || uiState.isFooterDividerVisible != hasBottomItems
            ) {
                setState {
                    copy(
                        isHeaderDividerVisible = hasTopItems,
                        isFooterDividerVisible = hasBottomItems
                    )
                }
            }
        }
    }

    override fun onStateChanged(oldState: State, newState: State) {
        super.onStateChanged(oldState, newState)
        // Masking applies only to the logged copy; newState itself is saved unmasked.
        PLog.i("MfaRegistrationViewModel", "New state: ${newState.copy(secretKey = "***", keyUri = "***", qrCode = null)}")
        savedStateHandle.set(KEY_STATE, newState)
    }

    sealed class Event : ViewEvent {
        data class Init(val secretKey: String, val keyUri: String, val qrCode: Bitmap?) : Event()

        data class ScrollChanged(val tab: Tab, val scroll: Int, val maxScroll: Int) : Event()

        object ToggleOtherOptions : Event()
        object SwitchToManual : Event()
        object SwitchToAnotherDevice : Event()
        object Back : Event()
    }

    /**
     * Parcelize generates the Parcelable code that lets SavedStateHandle store the whole State,
     * including the bitmap.
     */
    @Parcelize
    data class State(
        val currentTab: Tab,
        val secretKey: String = "",
        val keyUri: String = "",
        val qrCode: Bitmap? = null,
        val isOtherOptionsVisible: Boolean = false,
        val isHeaderDividerVisible: Boolean = false,
        val isFooterDividerVisible: Boolean = false,
    ) : ViewState, Parcelable {

    }

    enum class Tab {
        RegisterAuto,
        RegisterManually,
        RegisterOnAnotherDevice
    }

    sealed class Effect : ViewEffect {
        object Navigate : Effect()
    }
}
