package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.Server_proto.Server

/**
 * Shows the core's disconnect messages (one at a time), the options menu, and the soft keyboard
 * the session's extra keys come with.
 */
class RemoteDesktopHelperImpl(
    private val activity: AppCompatActivity,
    private val server: () -> Server,
) : RemoteDesktopHelper, DisconnectRequestedDialog.DisconnectDialogListener {
    private var disconnectDialog: DisconnectRequestedDialog? = null
    private var keyboardVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        disconnectDialog = (activity.supportFragmentManager.findFragmentByTag(TAG_DISCONNECT_REQUESTED) as? DisconnectRequestedDialog)
            ?.apply { setListener(this@RemoteDesktopHelperImpl) }
    }

    override fun onDestroy() {
        disconnectDialog?.setListener(null)
        disconnectDialog = null
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        keyboardVisible = isVisible
    }

    override fun isLandscapeMode(): Boolean =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun isAdaptiveService(): Boolean = server().connectionInfo.kind == Server.ConnectionInfo.Kind.RAS

    override fun showMenu() = activity.openOptionsMenu()

    /** The extra keys come with the soft keyboard: it is shown, or hidden when it is up. */
    override fun showExtraKeys() {
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (keyboardVisible) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** A message arriving after the screen saved its state is dropped; a second waits for the first to close. */
    override fun showDisconnectMessage(request: DisconnectRequest) {
        if (activity.supportFragmentManager.isStateSaved || disconnectDialog != null) return
        disconnectDialog = DisconnectRequestedDialog.newInstance(request).apply {
            setListener(this@RemoteDesktopHelperImpl)
            show(this@RemoteDesktopHelperImpl.activity.supportFragmentManager, TAG_DISCONNECT_REQUESTED)
        }
    }

    override fun dismissDialogs() {
        if (activity.supportFragmentManager.isStateSaved) return
        disconnectDialog?.dismiss()
        disconnectDialog = null
    }

    override fun onDismissed(dialog: DisconnectRequestedDialog) {
        disconnectDialog = null
    }

    private companion object {
        const val TAG_DISCONNECT_REQUESTED = "RemoteDesktopHelper.TAG_DISCONNECT_REQUESTED"
    }
}
