package unnamed

import android.os.Bundle
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest

/**
 * The remote desktop screen's server-kind specific part (RasRemoteDesktopHelper): its dialogs, menu, keyboard, the
 * password reminder and the toolbar's flags.
 */
interface RemoteDesktopHelper {
    val isChangePasswordSupported: Boolean
    val isTaskSwitcherSupported: Boolean
    val isDriveRedirectionEnabled: Boolean
    /** The server publishes applications (RAS), whose windows the task switcher groups. */
    var isTaskSwitcherAvailable: Boolean
    var isChangePasswordAvailable: Boolean

    fun onViewCreated(savedInstanceState: Bundle?)
    fun onViewDestroyed()
    fun setKeyboardVisibleState(isKeyboardVisible: Boolean)
    fun isKeyboardVisible(): Boolean
    fun isLandscapeMode(): Boolean
    fun showMenu()
    fun showExtraKeys()
    fun changePassword()
    fun navigateBack()
    fun shouldShowAppLauncher(): Boolean
    fun onBackPressed()
    fun showDisconnectRequestedDialog(disconnectRequest: DisconnectRequest)
    fun dismissDisconnectRequestedDialog()
}
