/*
 * Runs one add-connection request and reports its outcome. addServer starts the work only from
 * Idle, and the running Job is kept in AddingServer so that onCleared can cancel it. When
 * addConnection returns and its handling succeeds, the state becomes Saved, telemetry records the
 * addition, and the stored settings go to settingsFlow. If addConnection throws, or handling its
 * result throws, handleError removes any connection already added, resets to Idle and posts the
 * error to errorFlow.
 */
package com.seltevio.ras.ui.servers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.ConnectionAddEvent
import com.seltevio.ras.entities.ConnectionSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.ClientSettingsModel
import unnamed.CrashLogger
import unnamed.MutableEvent
import unnamed.appComponent
import unnamed.mutableEvent
import kotlin.properties.Delegates

class EditServerViewModel(
    private val clientSettingsModel: ClientSettingsModel,
    private val telemetryHelper: AnalyticsActionListeners,
    private val crashLogger: CrashLogger,
) : ViewModel() {
    /**
     * Gets the settings that addConnection returns, posted only after a successful add; exposed
     * through getSettings.
     */
    private val settingsFlow = mutableEvent<ConnectionSettings>()
    private val errorFlow = mutableEvent<Throwable>()

    /**
     * Only Idle accepts a new add, so after Saved this view model never starts another one.
     */
    sealed class State {
        data object Idle : State()

        data class AddingServer(val addFuture: Job) : State()

        data object Saved : State()
    }

    /**
     * Logs every assignment with the old and new value, at error level.
     */
    private var state: State by Delegates.observable<State>(State.Idle) { _, oldValue, newValue ->
        AppLog.e("EditServerModelImpl", "onStateChanged: $oldValue -> $newValue")
    }

    override fun onCleared() {
        super.onCleared()

        val stateValue = state
        AppLog.e("EditServerModelImpl", "onCleared in state $stateValue")

        // Only an add that is still running has a job to cancel; the coroutine rethrows the
        // resulting cancellation instead of reporting it.
        if (stateValue is State.AddingServer) {
            stateValue.addFuture.cancel()
        }
    }

    fun addServer(connectionSettings: ConnectionSettings) {
        // A repeated call while adding or after saving is ignored, so at most one add runs at a
        // time.
        if (state != State.Idle) {
            return
        }

        moveToAddingServer(connectionSettings)
    }

    fun getErrors(): MutableEvent<Throwable> {
        return errorFlow
    }

    fun getSettings(): MutableEvent<ConnectionSettings> {
        return settingsFlow
    }

    private fun moveToAddingServer(connectionSettings: ConnectionSettings) {
        // Started lazily so the state holds the job before the work begins
        val future =
            viewModelScope.launch(start = CoroutineStart.LAZY) {
                val addedConnectionSettings = try {
                    clientSettingsModel.addConnection(connectionSettings)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Exception) {
                    crashLogger.logException("Can't create server", throwable)
                    // Nothing was stored when addConnection throws, so null is passed and there is
                    // nothing to roll back.
                    handleError(
                        connectionSettings = null,
                        throwable = throwable,
                    )
                    return@launch
                }

                try {
                    // If the state is no longer AddingServer, this throws IllegalStateException,
                    // and the branch below removes the connection that was just added.
                    check(state is State.AddingServer)
                    onAddSuccess(addedConnectionSettings)
                } catch (e: Exception) {
                    crashLogger.logException("Exception on handleSuccess", e)
                    handleError(
                        connectionSettings = addedConnectionSettings,
                        throwable = e,
                    )
                }
            }

        // The check inside the job needs this assignment to happen before the job body runs.
        state = State.AddingServer(addFuture = future)
        future.start()
    }

    /**
     * Saved is set before telemetry and posting, so if either of them throws, handleError resets
     * this back to Idle.
     */
    private fun onAddSuccess(addedConnectionSettings: ConnectionSettings) {
        AppLog.e("EditServerModelImpl", "moveToAdding onSuccess: ${addedConnectionSettings.serverId}")
        state = State.Saved

        telemetryHelper.connectionSettingsActions.onConnectionAdded(
            ConnectionAddEvent.ActionSource.APP_MENUS,
            addedConnectionSettings
        )

        settingsFlow.post(addedConnectionSettings)
    }

    private suspend fun handleError(connectionSettings: ConnectionSettings?, throwable: Throwable) {
        AppLog.e("EditServerModelImpl", "moveToAdding onFailure: $throwable")

        // Roll back settings that were stored before the failure
        connectionSettings?.let {
            clientSettingsModel.removeConnection(it)
        }

        // Returning to Idle lets addServer accept a retry.
        state = State.Idle
        errorFlow.post(throwable)
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The application comes from the creation extras; if it is absent, this fails at
                // once rather than building a view model without dependencies.
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                EditServerViewModel(
                    clientSettingsModel = appComponent(application).clientSettingsModel(),
                    telemetryHelper = appComponent(application).telemetryHelper(),
                    crashLogger = appComponent(application).crashLogger(),
                )
            }
        }
    }
}
