package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The first step of adding a server: one field for a server address or an e-mail address (Next in
 * the menu looks the RAS server up), and, unless the policy denies it, a button that makes an RDP
 * connection to the typed address.
 */
@Composable
fun NewServerPreferenceScreen(
    state: NewServerPreferenceViewModel.State,
    onEvent: (NewServerPreferenceViewModel.Event) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = state.addressOrEmail,
            onValueChange = { onEvent(NewServerPreferenceViewModel.Event.AddressOrEmailChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isInProgress,
            singleLine = true,
            label = { Text(stringResource(StringResourceIds.email_or_server_address_caption)) },
            placeholder = { Text(stringResource(StringResourceIds.email_or_server_address_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        if (state.isEditable) {
            TextButton(
                onClick = { onEvent(NewServerPreferenceViewModel.Event.CreateRdpConnectionButtonClicked) },
                enabled = !state.isInProgress
            ) {
                Text(stringResource(StringResourceIds.create_rdp_connection_button))
            }
        }
    }
}
