/*
 * Drives the screen for adding a server. UI events update State or emit one-off Effects, and state
 * transitions start side work. Pressing the RAS button with non-blank input sets isInProgress,
 * which dispatchStateChange turns into a discovery call on the remote client. Success opens the
 * edit screen, failure shows an error code, and both clear the progress flag. The RDP button skips
 * discovery and opens the edit screen with settings built from the typed text. factory passes in
 * the client options and takes the Application from the creation extras.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewModelScope
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.normalized
import com.seltevio.ras.ui.servers.EditServerActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class NewServerPreferenceViewModel(application: Application, clientOptions: ClientOptions) : BaseViewModel<NewServerPreferenceViewModel.Event, NewServerPreferenceViewModel.State, NewServerPreferenceViewModel.Effect>(application, State(clientOptions)) {

    sealed class Event : UiEvent {
        data class AddressOrEmailChanged(val addressOrEmail: String) : Event() {
            /**
             * The address is routed through toLogString instead of being printed directly.
             */
            override fun toString(): String = "AddressOrEmailChanged(addressOrEmail='${toLogString(addressOrEmail)}')"
        }
        data object CreateRasConnectionButtonClicked : Event()
        data object CreateRdpConnectionButtonClicked : Event()
        data object BackButtonClicked : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val errorCode: Int) : Effect()
        data class ShowMessage(val message: String) : Effect()
        data class ShowEditScreen(val connectionSettings: ConnectionSettings): Effect() {
            override fun toString(): String = "ShowEditScreen(connection=${connectionSettings.normalized()})"
        }
        data object Finish : Effect()
    }

    data class State(val clientOptions: ClientOptions,
                     val isInProgress: Boolean = false,
                     val addressOrEmail: String = "") : UiState {
        val isEditable: Boolean = !clientOptions.denyAddRdpConnection
    }

    /**
     * Resolved on first use, which is inside the discovery coroutine.
     */
    private val client: RasRemoteClient by lazy {
        RemoteClientLocator.locate(this).rasRemoteClient()
    }

    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        when (event) {
            is Event.AddressOrEmailChanged ->
                updateState { copy(addressOrEmail = event.addressOrEmail) }
            Event.CreateRasConnectionButtonClicked -> {
                // Input made only of spaces, such as "  ", trims to empty and shows a message
                // instead of starting discovery.
                if (uiState.addressOrEmail.trim().isEmpty()) {
                    emitEffect { context.getString(StringResourceIds.email_or_address_not_valid).let(Effect::ShowMessage) }
                    return
                }
                // This does not call the client itself; dispatchStateChange sees the false-to-true
                // change and starts discovery.
                updateState { copy(isInProgress = true) }
            }
            Event.CreateRdpConnectionButtonClicked -> {
                // There is no emptiness check on this path, and the untrimmed text is passed on.
                val connectionSettings = EditServerActivity.createConnectionSettings(uiState.addressOrEmail)
                emitEffect { Effect.ShowEditScreen(connectionSettings) }
            }
            Event.BackButtonClicked ->
                emitEffect { Effect.Finish }
        }
    }

    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        Logger.e(TAG, "New state: $newState")
        // Only a false-to-true transition starts discovery, so further state changes while in
        // progress don't launch another job.
        if (newState.isInProgress && !oldState.isInProgress) {
            runRasDiscovery()
        }
    }

    private fun runRasDiscovery() {
        val uiJob = UiJob()
        uiJob.job = viewModelScope.launch(DispatcherHolder.primaryDispatcher, CoroutineStart.DEFAULT) {
            try {
                val message = uiState.addressOrEmail.trim()
                // Suspends until the client's discovery result is ready; a failure is thrown here
                // and caught below.
                val connectionSettings = client.discoverConnectionSettings(message).await()
                // Progress is cleared before the edit screen effect is emitted.
                updateState { copy(isInProgress = false) }
                emitEffect { Effect.ShowEditScreen(connectionSettings) }
            } catch (ex: Exception) {
                // Routes the failure to the handler registered through onError below.
                uiJob.errorHandler(ex)
            } finally {
                uiJob.completionHandler()
            }
        }
        uiJob.onError { ex ->
            val errorCode = TaskException.getErrorCode(ex)
            // The failure path also clears progress, so the RAS button can start discovery again.
            updateState { copy(isInProgress = false) }
            emitEffect { Effect.ShowError(errorCode) }
        }
    }

    companion object {
        private const val TAG = "NewServerPreferenceViewModel"

        fun factory(clientOptions: ClientOptions): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer { createViewModel(clientOptions) }
            }
        }

        private fun CreationExtras.createViewModel(options: ClientOptions) : NewServerPreferenceViewModel {
            // Throws IllegalStateException if the extras carry no Application.
            val application = checkNotNull(get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY))
            return NewServerPreferenceViewModel(application, options)
        }
   }
}
