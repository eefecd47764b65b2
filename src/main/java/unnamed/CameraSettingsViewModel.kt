/*
 * Holds the state of the camera-redirection settings screen and turns clicks and permission
 * results into new states. The factory builds the initial State from connection settings, server
 * policy and the device's camera list. The init block then collects permission history and feeds
 * each camera result back as a CameraPermissionRequestFinished event. Each event is handled by
 * updateState with a copied State, and toCameraSettings converts the current state back into a
 * CameraSettings value.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.ras.entities.CameraSettings
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import kotlinx.coroutines.launch

class CameraSettingsViewModel(
    application: Application,
    initialState: State
) : BaseViewModel<CameraSettingsViewModel.CameraEvent, CameraSettingsViewModel.State, UiEffect>(
    application,
    initialState
) {

    /**
     * Immutable screen state whose defaults come from initialCameraSettings. disabledIds starts
     * empty when the policy enables the camera and useAllDevices is set; otherwise it copies the
     * saved disabled list. For example, saved [b] with useAllDevices false gives {b}.
     */
    data class State(
        val initialCameraSettings: CameraSettings,
        val isPolicyEnabled: Boolean,
        val isRedirectionEnabled: Boolean = initialCameraSettings.enabled,
        val cameras: List<CameraState>,
        val disabledIds: Set<String> = if(isPolicyEnabled && initialCameraSettings.useAllDevices) emptySet() else initialCameraSettings.disabledDeviceIdsList.toSet(),
        val isLimitCameraResolution: Boolean = initialCameraSettings.limitCameraResolutionTo720P
    ) : UiState {

        fun isRedirectionSwitcherChecked(): Boolean = isRedirectionEnabled

        fun isPolicyDisabled(): Boolean = !isPolicyEnabled

        /**
         * Active when switched on and either the policy does not enable the camera or the saved
         * settings do not use all devices. For example, enabled, policy on and useAllDevices true
         * gives false.
         */
        fun isRedirectionActive() = isRedirectionEnabled && (!isPolicyEnabled
                || !initialCameraSettings.useAllDevices
            )

        /**
         * Keeps the listed cameras that are not disabled; ids in disabledIds with no matching
         * camera have no effect.
         */
        fun enabledCameraIds(): Set<String> = cameras.map { it.id }.filterNot { disabledIds.contains(it) }.toSet()

        /**
         * Works only from the listed cameras: useAllDevices is true when none is disabled, and
         * disabled ids for absent cameras are dropped. For example, cameras {a, b} with b disabled
         * gives false and [b].
         */
        fun toCameraSettings(): CameraSettings {
            val availableCameras = cameras.map { it.id }.toSet()
            // Cameras that are not enabled are stored as the disabled list
            return CameraSettings(isRedirectionEnabled, availableCameras == enabledCameraIds(), isLimitCameraResolution, (availableCameras - enabledCameraIds()).toList())
        }
    }

    sealed class CameraEvent : UiEvent {
        data object RedirectCameraSwitcherClicked : CameraEvent()
        data class CameraClicked(val cameraId: String) : CameraEvent()
        data object LimitCameraResolutionCheckboxClicked : CameraEvent()
        data class CameraPermissionRequestFinished(val isGranted: Boolean) : CameraEvent()
    }

    /**
     * Object from the application component, used below for permission history, grant checks and
     * marking requests.
     */
    private val permissionManager = AppComponentHolder.from(application).getLogger()

    init {
        // Collection runs for the lifetime of viewModelScope, so permission results keep arriving
        // until the view model is cleared.
        viewModelScope.launch {
            permissionManager.permissionsStateHistory().collect(CameraPermissionCollector(this@CameraSettingsViewModel))
        }
    }

    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        Logger.e("CameraSettingsViewModel", "New state: $newState")
    }

    override fun dispatchEvent(event: CameraEvent) {
        // Base handling runs before the state updates below.
        super.dispatchEvent(event)
        when(event) {
            is CameraEvent.CameraClicked -> {
                updateState {
                    val cameraId = event.cameraId
                    // A camera counts as enabled when it is absent from disabledIds, so a click
                    // toggles it: an enabled id is added and a disabled one is removed.
                    val isEnabled = !disabledIds.contains(cameraId)
                    val newIds = if (isEnabled) {
                        disabledIds + cameraId
                    } else {
                        disabledIds - cameraId
                    }
                    copy(disabledIds = newIds)
                }
            }

            CameraEvent.LimitCameraResolutionCheckboxClicked -> {
                updateState {
                    copy(isLimitCameraResolution = !isLimitCameraResolution)
                }
            }
            CameraEvent.RedirectCameraSwitcherClicked -> updateState {
                val type = PermissionManager.Permission.Camera
                // Grant status is read when the click is handled, before deciding whether to
                // request it.
                val isGranted = permissionManager.isGranted(type)

                // The switch flips whatever the permission status is; a later
                // CameraPermissionRequestFinished can override it.
                val isActive = !isRedirectionEnabled
                // Turning redirection on without the camera permission asks for it
                if (!isRedirectionEnabled && !isGranted) {
                    // This call only marks the request; its outcome is applied by the
                    // CameraPermissionRequestFinished branch.
                    permissionManager.markRequested(type)
                }

                copy(isRedirectionEnabled = isActive)
            }
            is CameraEvent.CameraPermissionRequestFinished -> {
                updateState {
                    // Redirection follows the permission result, so a denial turns it off even if
                    // the user just switched it on.
                    copy(isRedirectionEnabled = event.isGranted)
                }
            }
        }
    }

    companion object {
        fun createFactory(connectionSettings: ConnectionSettings): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    // If the creation extras lack the application key, creation fails with
                    // IllegalStateException.
                    val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) ?: throw IllegalStateException("Required value was null.")
                    // The policy counts as enabled only when the server policy lists the Camera
                    // category.
                    val isEnabledByPolicy = connectionSettings.policy.connectionCategories.contains(ServerPolicy.Category.Camera)
                    val cameraSettings = connectionSettings.camera
                    // The camera list is read once, at creation, and State keeps that snapshot.
                    val cameras = CameraRepository.cameraProvider(application).createPlayer().listCameras().map {
                        CameraState(it.cameraId, it.name)
                    }
                    val state = State(
                        initialCameraSettings = cameraSettings,
                        isPolicyEnabled = isEnabledByPolicy,
                        cameras = cameras
                    )

                    CameraSettingsViewModel(application, state)
                }
            }
        }
    }

    /**
     * Camera identity; the id is what disabledIds and toCameraSettings track.
     */
    data class CameraState(
        val id: String,
        val name: String
    )
}
