/*
 * Turns permission-state emissions into a view-model event that reports whether the camera
 * permission is now granted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CameraPermissionCollector(
    private val viewModel: CameraSettingsViewModel
) : FlowCollector<PermissionStatus> {
    override suspend fun emit(value: PermissionStatus) {
        val type = PermissionManager.Permission.Camera
        // Emissions that do not include the camera permission are ignored, so no event is sent.
        if(value.contains(type)) {
            val newValue = value.current.getStatus(type).let {
                it == PermissionValue.Granted
            }
            viewModel.emitEvent(CameraSettingsViewModel.CameraEvent.CameraPermissionRequestFinished(isGranted = newValue))
        }
    }
}
