package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The camera redirection screen: the redirection switch, then (while redirection is active) a check
 * box per device camera and the 720p limit.
 */
@Composable
fun CameraOptions(state: CameraSettingsViewModel.State, onEvent: (CameraSettingsViewModel.CameraEvent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        OptionRow(stringResource(R.string.title_server_resources_camera_redirect), onClick = {
            onEvent(CameraSettingsViewModel.CameraEvent.RedirectCameraSwitcherClicked)
        }) {
            Switch(checked = state.isRedirectionSwitcherChecked(), onCheckedChange = null)
        }
        if (state.isRedirectionActive()) {
            Text(
                stringResource(R.string.title_server_resources_camera_cameras),
                Modifier.padding(16.dp, 8.dp),
                style = MaterialTheme.typography.titleSmall
            )
            val enabled = state.enabledCameraIds()
            state.cameras.forEach { camera ->
                OptionRow(camera.name, onClick = {
                    onEvent(CameraSettingsViewModel.CameraEvent.CameraClicked(camera.id))
                }) {
                    Checkbox(checked = camera.id in enabled, onCheckedChange = null)
                }
            }
            OptionRow(stringResource(R.string.title_server_resources_camera_limit_resolution), onClick = {
                onEvent(CameraSettingsViewModel.CameraEvent.LimitCameraResolutionCheckboxClicked)
            }) {
                Checkbox(checked = state.isLimitCameraResolution, onCheckedChange = null)
            }
        }
    }
}

@Composable
private fun OptionRow(title: String, onClick: () -> Unit, control: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f))
        control()
    }
}
