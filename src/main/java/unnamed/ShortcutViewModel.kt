package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.PackageBody_proto
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.entities.toInfoUrlProto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Connects to the server a connect link or intent names: the core resolves the link to a server; a
 * new one is saved first, a saved one is opened again only once the user confirms it.
 */
class ShortcutViewModel(
    private val rcc: RasRemoteClient,
    private val clientSettingsModel: ClientSettingsModel,
    private val navigator: Navigator,
) : ViewModel() {

    sealed interface State {
        object Idle : State
        object Loading : State
        class ReconnectConfirmation(val serverId: String) : State
        object Finished : State
    }

    enum class Event { ShowServerCreatedMessage }

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = mutableState

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    suspend fun connect(activity: Activity, params: ConnectionParams) {
        mutableState.value = State.Loading
        val server = try {
            rcc.getServerForUrl(InfoUrl(params.url, "").toInfoUrlProto()).await()
                .getExtension(PackageBody_proto.servers).first().toConnectionSettings()
        } catch (e: TaskException) {
            Logger.error(TAG, "No server for ${params.url}", e)
            mutableState.value = State.Finished
            return
        }
        val saved = clientSettingsModel.findConnection(server.serverId)
        if (saved != null) {
            mutableState.value = State.ReconnectConfirmation(saved.serverId)
        } else {
            val added = clientSettingsModel.addConnection(server)
            eventChannel.send(Event.ShowServerCreatedMessage)
            open(activity, added.serverId)
        }
    }

    /** The user's answer to the reconnect question; only the first answer counts. */
    fun setSharing(activity: Activity, reconnect: Boolean) {
        val confirmation = mutableState.value as? State.ReconnectConfirmation ?: return
        if (reconnect) open(activity, confirmation.serverId) else mutableState.value = State.Finished
    }

    private fun open(activity: Activity, serverId: String) {
        navigator.connect(activity, serverId)
        mutableState.value = State.Finished
    }

    companion object {
        private const val TAG = "ShortcutViewModel"

        fun factory(): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                val locator = appComponent(app)
                ShortcutViewModel(RemoteClientLocator.from(app).rasRemoteClient(), locator.getNavigator(), locator.getDrawerState())
            }
        }
    }
}
