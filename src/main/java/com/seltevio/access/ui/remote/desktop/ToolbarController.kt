/*
 * Wires the remote desktop toolbar drawer's buttons to a listener and keeps their state in step
 * with the session. onViewCreated must run first, because it looks up and stores the views, sets
 * icons and click handlers, and attaches a scale listener to the remote desktop view. After that,
 * updateToolbarVisibility refreshes visibility and enabled state from the helper flags and the
 * session's window list, and zoom changes on the desktop view update the zoom label. The
 * controller is a LifecycleOwner bound to the fragment's view lifecycle, so coroutines it launches
 * end with that view.
 */
package com.seltevio.access.ui.remote.desktop

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ConnectionManager
import unnamed.DesktopSession
import unnamed.KeyboardInputHelper
import unnamed.R
import unnamed.RasRemoteDesktopHelper
import unnamed.formatString
import unnamed.getDrawableCompat
import unnamed.lifecycleProperty
import unnamed.lifecyclePropertyWithCleanup
import unnamed.toVisibilityOrGone

class ToolbarController (
        private val fragment: RemoteDesktopFragment,
        private val remoteDesktopHelper: RasRemoteDesktopHelper,
        private val keyboardInputHelper: KeyboardInputHelper,
        private val connectionManager: ConnectionManager,
        private val listener: ToolbarController.ToolbarListener,
        private val desktopModel: DesktopSession) : LifecycleOwner {
    // Follows the fragment's view lifecycle
    override val lifecycle: Lifecycle get() = fragment.viewLifecycleOwner.lifecycle

    /**
     * The cleanup lambda detaches remoteDesktopViewListener, undoing the addScaleListener call at
     * the end of onViewCreated.
     */
    private var remoteDesktopView: RemoteDesktopView by lifecyclePropertyWithCleanup { it.removeScaleListener(remoteDesktopViewListener) }
    var earToolbar: View by lifecycleProperty()
    var filesButton : ImageButton by lifecycleProperty()

    var localZoomToolbarButton: View by lifecycleProperty()
    var localZoomToolbarValueView : TextView by lifecycleProperty()
    var taskSwitcherToolbarButton : ImageButton by lifecycleProperty()

    private fun isFragmentAttached() = fragment.view != null

    fun updateToolbarVisibility(isShowEarToolbar: Boolean) {
        // Does nothing while the fragment has no view, so the view properties are not touched outside an
        // attached fragment.
        if (!isFragmentAttached()) return

        // Update ear toolbar visibility
        earToolbar.visibility = isShowEarToolbar.toVisibilityOrGone()

        // Update internal drawer visibility
        taskSwitcherToolbarButton.visibility = remoteDesktopHelper.isTaskSwitcherAvailable.toVisibilityOrGone()
        // The task switcher can stay visible when available but is disabled while the session
        // reports no windows.
        taskSwitcherToolbarButton.isEnabled = desktopModel.windows.isNotEmpty()
        // The files button's visibility is set once in onViewCreated from the drive redirection
        // flag, and here it is only re-enabled.
        filesButton.isEnabled = true
        localZoomToolbarButton.visibility = remoteDesktopHelper.isChangePasswordSupported.toVisibilityOrGone()
    }

    fun onViewCreated(view: View) {
        // Find views
        earToolbar = view.findViewById(R.id.view_ear_toolbar)!!
        remoteDesktopView = view.findViewById(R.id.view_remote_desktop)!!

        val toolbarDrawer = view.findViewById<View>(R.id.view_toolbar_drawer)!!
        val context = view.context

        // Cross button
        toolbarDrawer.findViewById<ImageButton>(R.id.view_disconnect_button)!!.run {
            setImageDrawable(context.getDrawableCompat(R.drawable.ic_remote_cross))
            visibility = View.VISIBLE
            // Like the other buttons, a click is only forwarded to the listener, and the
            // controller does not disconnect by itself.
            setOnClickListener { listener.onDisconnectRequested(this@ToolbarController) }
        }

        // Files button
        filesButton = toolbarDrawer.findViewById(R.id.view_files_button)!!
        filesButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_files_remote))
        filesButton.visibility = remoteDesktopHelper.isDriveRedirectionEnabled.toVisibilityOrGone()
        filesButton.setOnClickListener { listener.onFilesRequested(this@ToolbarController) }

        // Zoom level text
        localZoomToolbarValueView = toolbarDrawer.findViewById<TextView>(R.id.view_local_zoom_button_text)!!

        // Local zoom level button
        localZoomToolbarButton = toolbarDrawer.findViewById(R.id.view_local_zoom_button)!!
        localZoomToolbarButton.setOnClickListener { listener.onLocalZoomRequested(this) }

        // Local zoom level icon
        toolbarDrawer.findViewById<ImageButton>(R.id.view_local_zoom_button_circle)!!.setImageDrawable(context.getDrawableCompat(R.drawable.ic_circle))

        // Options button
        toolbarDrawer.findViewById<ImageButton>(R.id.view_options_button)!!.run {
            setImageDrawable(context.getDrawableCompat(R.drawable.ic_options))
            setOnClickListener { openOptions() }
        }

        // Help button
        toolbarDrawer.findViewById<ImageButton>(R.id.view_help_button)!!.run {
            setImageDrawable(context.getDrawableCompat(R.drawable.ic_questionmark))
            setOnClickListener {
                // The coroutine runs in the view lifecycle's scope, so the lookup is cancelled if
                // the view is destroyed before a connection arrives.
                lifecycleScope.launch {
                    val serverId = desktopModel.desktop.serverId
                    // Only the first value emitted for this server is taken, and the coroutine
                    // suspends until one arrives.
                    val connection = connectionManager.observeConnection(serverId).first()
                    fragment.openConnection(connection.settings)
                }
            }
        }

        // Keyboard button
        toolbarDrawer.findViewById<ImageButton>(R.id.view_keyboard_button)!!.run {
            setImageDrawable(context.getDrawableCompat(R.drawable.ic_keyboard))
            setOnClickListener { keyboardInputHelper.toggleKeyboard() }
        }

        // Task switcher button
        taskSwitcherToolbarButton = toolbarDrawer.findViewById(R.id.view_windows_button)!!
        taskSwitcherToolbarButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_windows_remote))
        taskSwitcherToolbarButton.setOnClickListener { openTaskSwitcher() }

        // Connect to desktop view
        remoteDesktopView.addScaleListener(remoteDesktopViewListener)

    }

    fun openOptions() {
        // The keyboard is hidden before the listener is told, both here and in openTaskSwitcher.
        keyboardInputHelper.hideKeyboard()
        listener.onDesktopSettingsRequested(fragment)
    }

    private fun openTaskSwitcher() {
        keyboardInputHelper.hideKeyboard()
        listener.onTaskSwitcherRequested(fragment)
    }

    /**
     * Shows the zoom factor with one decimal place followed by x, so a localZoom of 2.0 is shown
     * as 2.0x.
     */
    private val remoteDesktopViewListener = object : RemoteDesktopView.ScaleListener {
        override fun onScaled(view: RemoteDesktopView?, localZoom: Float) {
            localZoomToolbarValueView.text = formatString("%.1fx", localZoom)
        }
    }

    /**
     * Receives every toolbar action: some callbacks get the controller and others get the
     * fragment, matching what each click handler passes.
     */
    interface ToolbarListener {
        fun onFilesRequested(toolbar: ToolbarController)
        fun onDisconnectRequested(toolbar: ToolbarController)
        fun onTaskSwitcherRequested(fragment: RemoteDesktopFragment)
        fun onDesktopSettingsRequested(fragment: RemoteDesktopFragment)
        fun onLocalZoomRequested(toolbar: ToolbarController)
    }
}
