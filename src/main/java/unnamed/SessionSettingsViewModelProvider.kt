/*
 * Exposes a SessionSettingsViewModel through a read-only property that implementers supply.
 */
package unnamed

import com.seltevio.access.ui.remote.options.SessionSettingsViewModel

interface SessionSettingsViewModelProvider {
    val viewModel: SessionSettingsViewModel
}
