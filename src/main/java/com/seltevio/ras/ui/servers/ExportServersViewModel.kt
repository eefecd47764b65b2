/*
 * Drives a screen where the user picks saved server connections and exports them as a shared file.
 * The work is modelled as a sequence of Step values held in State. Events from the view either
 * change the selection or move the step forward. dispatchStateChange then runs the work for the
 * new step: loading the list, exporting the chosen ids, or writing and sharing the file. Each new
 * state is also saved to the SavedStateHandle, which init reads back so a recreated process
 * resumes from the saved state instead of starting over.
 */
package com.seltevio.ras.ui.servers

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import com.seltevio.ras.ui.servers.ExportServersViewModel.State
import com.seltevio.ras.ui.servers.ExportServersViewModel.Step.Exporting
import com.seltevio.ras.ui.servers.ExportServersViewModel.Step.Idle
import com.seltevio.ras.ui.servers.ExportServersViewModel.Step.ReceivingConnectionSettings
import com.seltevio.ras.ui.servers.ExportServersViewModel.Step.Sharing
import com.seltevio.ras.ui.servers.ExportServersViewModel.Step.Uninitialized
import com.seltevio.ras.ui.servers.ExportServersViewModel.ViewEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.BaseViewModel
import unnamed.ClientSettingsModel
import unnamed.CoroutineHolder
import unnamed.FileRepository2
import unnamed.Logger
import unnamed.ShareHandler
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState
import unnamed.ViewModelFactoryBuilder
import unnamed.appComponent
import unnamed.fileUtils
import unnamed.shareHandler

class ExportServersViewModel(
    application: Application,
    private val clientSettingsModel: ClientSettingsModel,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ViewEvent, State, UiEffect>(application, State(Uninitialized)) {

    private val fileProvider: FileRepository2 = application.appComponent.fileUtils()
    private val shareLauncher: ShareHandler = application.appComponent.shareHandler()

    init {
        // Set by dispatchStateChange on every state change, so a non-null value means a previous
        // instance of this screen was killed.
        val restoredState = savedStateHandle.get<State>(KEY_STATE)
        if (restoredState != null) {
            Logger.info(TAG, "Process death. Restoring previous state: $restoredState")
            updateState {
                restoredState
            }
        } else {
            Logger.info(TAG, "Fresh launch. No previous state found:")
            // Only the step changes; the lists keep their empty defaults until the load triggered
            // by this step replaces them.
            updateState {
                copy(
                    step = ReceivingConnectionSettings,
                )
            }
        }
    }

    private suspend fun getAllConnectionSettings(): List<ConnectionSettings> {
        return clientSettingsModel.getSettings().connectionSettings
    }

    /**
     * Acts as a toggle. With 3 listed connections and 2 selected, isAllSelected is false and all 3
     * ids get selected; pressed again with all 3 selected, the selection is cleared. With no
     * connections listed, isAllSelected is true and the selection is simply set empty.
     */
    fun selectAll() {
        updateState {
            copy(
                selectedConnectionIds = if (isAllSelected) {
                    listOf()
                } else {
                    connectionSettingsList.map { settings -> settings.serverId }
                }
            )
        }
    }

    override fun dispatchEvent(event: ViewEvent) {
        // The base class sees the event before it is routed here.
        super.dispatchEvent(event)
        Logger.debug(TAG, "handleEvent: $event")

        when (event) {
            is ViewEvent.ItemCheckStateChanged -> onConnectionToggled(event)
            ViewEvent.SelectAllButtonClicked -> selectAll()
            ViewEvent.ShareButtonClicked -> onExportClicked()
            ViewEvent.NavigateUpButtonClicked -> emitEffect { Effect.Finish }
        }
    }

    private fun onConnectionToggled(event: ViewEvent.ItemCheckStateChanged) {
        val connectionSettings = event.connectionSettings
        updateState {
            // An id is added only when absent, so the selection holds no duplicates; a second
            // toggle of the same item removes it.
            val currentSelectedIds = if (selectedConnectionIds.contains(connectionSettings.serverId)) {
                selectedConnectionIds.filter { id -> id != connectionSettings.serverId }
            } else {
                selectedConnectionIds + connectionSettings.serverId
            }
            copy(
                selectedConnectionIds = currentSelectedIds
            )
        }
    }

    /**
     * Only the step changes here; the export itself is started by dispatchStateChange when it sees
     * the Exporting step.
     */
    private fun onExportClicked() {
        updateState {
            copy(
                step = Exporting,
            )
        }
    }

    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        // State is Parcelable so the whole state, including the loaded list and the selection, can
        // be stored under KEY_STATE for init to restore.
        savedStateHandle[KEY_STATE] = newState

        when (val currentStep = newState.step) {
            is ReceivingConnectionSettings -> {
                val holder = CoroutineHolder()
                // Failures go to the holder's error listeners. A failed load returns the screen
                // to the idle step.
                holder += viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                    try {
                        val connections = getAllConnectionSettings()
                        updateState {
                            copy(
                                step = Idle,
                                connectionSettingsList = connections,
                            )
                        }
                    } catch (e: Exception) {
                        holder.errorListeners().notifyError(e)
                    } finally {
                        holder.completionListeners().notifyCompleted()
                    }
                }
                holder.onError {
                    updateState {
                        copy(step = Idle)
                    }
                }
            }

            is Exporting -> {
                // The selection is read before the coroutine starts, so items toggled during the
                // export do not change what is exported.
                val connectionIds = uiState.selectedConnectionIds
                val holder = CoroutineHolder()
                holder += viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                    try {
                        // The result moves the screen to Sharing, and the Sharing branch below
                        // hands it to shareTuxSettings.
                        val exportedTuxSettings = clientSettingsModel.exportSettings(connectionIds)
                        updateState {
                            copy(step = Sharing(exportedTuxSettings))
                        }
                    } catch (e: Exception) {
                        holder.errorListeners().notifyError(e)
                    } finally {
                        holder.completionListeners().notifyCompleted()
                    }
                }
                // A failed export returns the screen to the idle step.
                holder.onError {
                    updateState {
                        copy(step = Idle)
                    }
                }
            }

            is Sharing -> shareTuxSettings(currentStep.tuxSettings)
            else -> {
                Logger.debug(TAG, "No handling required for state: ${newState.step}")
            }
        }
    }

    /**
     * Writes the exported XML to a fixed file name in the external cache directory, turns it into
     * a Uri through the file repository and passes that single Uri to the share handler. The
     * non-null assertion throws if the external cache directory is null.
     */
    private fun shareTuxSettings(tuxSettings: TuxSettings) {
        val file = fileProvider.createFile(
            context.externalCacheDir!!.absolutePath,
            "servers.2xc"
        )
        // Overwrites any file left by an earlier export, since the name never changes.
        file.writeText(tuxSettings.settingsXml)
        val uri = fileProvider.getUriForFile(context, file)
        shareLauncher.share(context, setOf(uri))
    }

    /**
     * Full screen state: the current step, every loaded connection, and the server ids the user
     * has chosen.
     */
    data class State(
        val step: Step,
        val connectionSettingsList: List<ConnectionSettings> = emptyList(),
        val selectedConnectionIds: List<String> = emptyList(),
    ) : UiState, Parcelable {

        /**
         * True when every listed server id is selected, and also true when the list is empty.
         */
        val isAllSelected: Boolean
            get() = selectedConnectionIds.containsAll(connectionSettingsList.map { it.serverId })

        val isExporting: Boolean
            get() = step is Exporting

        /**
         * Reads fields in exactly the order writeToParcel writes them: step, element count, that
         * many ConnectionSettings, then the id list. A change to one method needs the same change
         * in the other.
         */
        private constructor(parcel: Parcel) : this(
            step = parcel.readParcelable(State::class.java.classLoader)!!,
            connectionSettingsList = List(parcel.readInt()) {
                    parcel.readParcelable(
                        State::class.java.classLoader
                    )!!
                },
            selectedConnectionIds = parcel.createStringArrayList()!!,
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(step, flags)
            dest.writeInt(connectionSettingsList.size)
            connectionSettingsList.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeStringList(selectedConnectionIds)
        }

        /**
         * Named CREATOR so the Parcelable machinery can find it and rebuild State from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)
            override fun newArray(size: Int) = arrayOfNulls<State?>(size)
        }
    }

    /**
     * Each step is Parcelable so it can be written inside State.
     */
    sealed interface Step : Parcelable {
        @Parcelize
        data object Uninitialized : Step

        @Parcelize
        data object ReceivingConnectionSettings : Step

        @Parcelize
        data object Idle : Step

        @Parcelize
        data object Exporting : Step

        /**
         * Carries the export result, so restoring a saved Sharing state still has the data to
         * share.
         */
        @Parcelize
        data class Sharing(val tuxSettings: TuxSettings) : Step
    }

    /**
     * Inputs from the view; dispatchEvent routes each one.
     */
    sealed class ViewEvent : UiEvent {
        data object SelectAllButtonClicked : ViewEvent()
        data object ShareButtonClicked : ViewEvent()
        data object NavigateUpButtonClicked : ViewEvent()
        data class ItemCheckStateChanged(val connectionSettings: ConnectionSettings) : ViewEvent()
    }

    sealed class Effect : UiEffect {
        /**
         * The only effect, emitted when the navigate-up button is clicked.
         */
        data object Finish : Effect()
    }

    companion object {
        /**
         * Builds the ViewModel from creation extras: the Application must be present or creation
         * fails with an error, and the SavedStateHandle comes from createSavedStateHandle so saved
         * state survives recreation.
         */
        val viewModelFactory =
            ViewModelFactoryBuilder().apply {
                addInitializer(ExportServersViewModel::class) {
                    val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                        ?: error("Required value was null."))

                    val clientSettingsModel = application.appComponent.clientSettingsModel()
                    val savedStateHandle = createSavedStateHandle()

                    ExportServersViewModel(
                        application = application,
                        clientSettingsModel = clientSettingsModel,
                        savedStateHandle = savedStateHandle
                    )
                }
            }.build()

        private const val TAG = "ExportServersViewModel"

        /**
         * Prefixed with TAG to keep the key distinct from other entries in the same handle.
         */
        private const val KEY_STATE = "$TAG.KEY_STATE"
    }
}
