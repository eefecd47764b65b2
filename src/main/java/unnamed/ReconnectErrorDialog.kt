package unnamed

import androidx.core.os.bundleOf
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.Connection

/** The error dialog a screen shows when opening or restoring its context failed. */
class ReconnectErrorDialog : ErrorDialog() {
    companion object {
        fun newInstance(connection: Connection?, resultString: String, needReconnectButton: Boolean, startPoint: StartPoint) =
            ReconnectErrorDialog().apply {
                arguments = bundleOf(KEY_MESSAGE to resultString, KEY_RECONNECT to needReconnectButton, KEY_START_POINT to startPoint)
                this.connection = connection
            }
    }
}
