package unnamed

import android.os.Bundle
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest

/** The remote desktop screen's server-kind specific part: its dialogs, menu and keyboard. */
interface RemoteDesktopHelper {
    fun onCreate(savedInstanceState: Bundle?)
    fun onDestroy()
    fun onKeyboardVisibilityChanged(isVisible: Boolean)
    fun isLandscapeMode(): Boolean
    /** The server publishes applications (RAS), whose windows the task switcher groups. */
    fun isAdaptiveService(): Boolean
    fun showMenu()
    fun showExtraKeys()
    fun showDisconnectMessage(request: DisconnectRequest)
    fun dismissDialogs()
}
