/*
 * Hosts the shortcuts folder popup and keeps track of which desktop it shows. onCreate builds a
 * ShortcutsAdapter around the FolderContainer, registers itself as the adapter's listener, then
 * calls onAttachedToWindow to start loading; onDestroy calls onDetachedFromWindow to stop
 * delivery. The open desktop is saved in the instance state and restored on recreation, and Back
 * returns from a desktop to the root. Launching a shortcut or hiding the popup ends the activity.
 */
package com.seltevio.ras.ui.remote.shortcuts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.seltevio.access.ui.remote.dashboard.DashboardOverlay
import com.seltevio.access.ui.remote.dashboard.FolderContainer
import kotlin.properties.Delegates
import unnamed.AppComponentHolder
import unnamed.FolderViewIds
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.startActivityForUri

/**
 * Hosts the shortcuts folder popup. The activity finishes as soon as the folder container reports
 * onHidden.
 */
class ShortcutsFolderActivity : AppCompatActivity(), ShortcutsAdapter.Listener {
    /**
     * This is set only at the end of onCreate, and reading it earlier throws
     * IllegalStateException.
     */
    private var listAdapter: ShortcutsAdapter by Delegates.notNull()

    val folderListener = object : DashboardOverlay.Listener {
        override fun onHidden() {
            finish()
        }
    }

    /**
     * The callback starts disabled, so Back at the root uses the default behaviour. For example,
     * Back in a desktop calls showRoot, which sets currentDesktop to null, and
     * onDesktopChanged(null) then disables the callback again.
     */
    private val backCallback = object: OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            listAdapter.showRoot()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isInMultiWindowMode) {
            setContentView(LayoutIds.activity_folder_shortcut_multiwindow)
        } else {
            setContentView(LayoutIds.activity_folder_shortcut)
        }

        // Only recreation restores a desktop. A fresh launch starts at the root, and a missing key
        // also gives null.
        val desktop = if (savedInstanceState != null) {
            BundleCompat.getSerializable(savedInstanceState, DESKTOP,
                    VirtualShortcutsManager.Shortcut.Desktop::class.java)
        } else {
            null
        }

        // The badge may be absent from one of the two layouts, so a null result is tolerated.
        findViewById<View>(ViewIds.view_folder_badge)?.apply {
            visibility = View.VISIBLE
        }

        val container = requireViewById<FolderContainer>(FolderViewIds.view_folder_container)
        if (isInMultiWindowMode) {
            // In multi-window mode, touches outside the popup do not hide it.
            container.hideOnTouchOutside = false
        }
        container.addListener(folderListener)

        val groupShortcutsByDesktop = AppComponentHolder.from(this).getSettingsReader().needGroupShortcutsByDesktop
        val shortcutsManager = AppComponentHolder.from(this).getShortcutManager()
        val adapter = ShortcutsAdapter(applicationContext,
                shortcutsManager, groupShortcutsByDesktop, container, desktop)
        // The listener must be in place before onAttachedToWindow, because showDesktop assigns
        // currentDesktop. With a restored desktop, that assignment enables backCallback.
        adapter.listener = this
        adapter.onAttachedToWindow()

        listAdapter = adapter

        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        listAdapter.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentDesktop is null at the root or a Desktop, which is Serializable. An ImageShortcut
        // is never written here.
        outState.putSerializable(DESKTOP, listAdapter.currentDesktop)
    }

    override fun onDesktopChanged(desktop: VirtualShortcutsManager.Shortcut.Desktop?) {
        backCallback.isEnabled = desktop != null
    }

    override fun onShortcutClicked(shortcut: VirtualShortcutsManager.Shortcut.ImageShortcut) {
        // The shortcut's Uri is opened through the drawer state's intent factory.
        AppComponentHolder.from(this).getDrawerState().intentFactory.startActivityForUri(this, shortcut.uri)
        // Launched: the folder closes.
        finish()
    }

    companion object {
        private const val DESKTOP = "ShortcutsFolderActivity.DESKTOP"
        /**
         * The action comes from a string resource and the MIME type from the caller.
         */
        fun createIntent(context: Context, type: String): Intent {
            return Intent(context, ShortcutsFolderActivity::class.java).apply {
                action = context.getString(StringResourceIds.launch_action_name)
                setType(type)
            }
        }
    }
}
