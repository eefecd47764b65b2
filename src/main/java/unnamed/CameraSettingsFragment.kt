/*
 * Shows a Compose screen of camera options and keeps the camera part of the activity's connection
 * settings in step with it. The view model's state goes two ways: the Compose content draws it and
 * sends user events back, and while the fragment is started each emitted state is written into the
 * activity's data model. The host activity must implement DataModelProvider, since both the view
 * model factory and the data model cast the activity to it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.seltevio.ras.entities.ConnectionSettings

class CameraSettingsFragment : Fragment() {

    interface DataModelProvider {
        fun getDataModel(): MutableStateHolder<ConnectionSettings>
    }

    /**
     * The factory is only used when the view model is first created, seeding it with the settings
     * data held at that moment.
     */
    private val viewModel: CameraSettingsViewModel by viewModels {
        val data = (activity as DataModelProvider).getDataModel().data
        CameraSettingsViewModel.createFactory(data)
    }
    private val dataModel: MutableStateHolder<ConnectionSettings> by lazy {
        (activity as DataModelProvider).getDataModel()
    }

    // Reads and writes the settings held by the activity's data model.
    private var connectionSettings: ConnectionSettings by stateHolderProperty(StateHolderAccess) { dataModel }

    init {
        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateConnectionSettings(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(R.string.title_server_resources_camera))
    }

    fun updateConnectionSettings(newState: CameraSettingsViewModel.State) {
        // Only the camera field is replaced; every other connection field is copied from the
        // current settings.
        connectionSettings = connectionSettings.copy(
            camera = newState.toCameraSettings(),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content is
            // torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                // Keyed on the fragment, so the same callback instance is kept across
                // recompositions.
                val onEvent: (CameraSettingsViewModel.CameraEvent) -> Unit = remember(this@CameraSettingsFragment) {
                    { viewModel.emitEvent(it) }
                }
                CameraOptions(state, onEvent)
            }
        }
}
