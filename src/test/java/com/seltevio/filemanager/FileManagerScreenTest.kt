package com.seltevio.filemanager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityFinder
import unnamed.forgetFileProviderFolders
import unnamed.idleUntil

/**
 * The file manager through the screen's own menus and dialogs: a folder made from the options menu, a file
 * renamed, shared and removed from its row's menu, and a document taken in from the device's
 * picker all change the app's folder on the device.
 */
@RunWith(RobolectricTestRunner::class)
class FileManagerScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = ActivityFinder.dataDir(app)
    private val activity by lazy { Robolectric.buildActivity(FileManagerActivity::class.java).setup().get() }

    private fun list(): RecyclerView = activity.findViewById<RecyclerView>(R.id.file_list)!!.apply {
        measure(0, 0); layout(0, 0, 1000, 2000)
    }

    private fun names() = list().let { l -> (0 until l.childCount).map { l.getChildAt(it).requireViewById<TextView>(R.id.file_name).text.toString() } }

    private fun row(name: String): View = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        .first { it.requireViewById<TextView>(R.id.file_name).text == name }

    private fun rowMenu(name: String, itemId: Int) {
        row(name).requireViewById<View>(R.id.menu).performClick()
        // The row's popup menu is a list in the latest popup window: its item with that id is tapped.
        val items = shadowOf(app).latestPopupWindow.contentView as ListView
        val position = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == itemId }
        items.performItemClick(null, position, 0)
    }

    private fun confirm(text: String? = null) {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        text?.let { dialog.findViewById<EditText>(android.R.id.edit)!!.setText(it) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun menusAndDialogsChangeTheFolder() {
        forgetFileProviderFolders()
        File(root, "notes.txt").writeText("hello")
        idleUntil { "notes.txt" in names() }

        shadowOf(activity).clickMenuItem(R.id.menu_create_folder)
        confirm("Reports")
        idleUntil { "Reports" in names() }
        assertTrue(File(root, "Reports").isDirectory)

        rowMenu("notes.txt", R.id.menu_rename)
        confirm("memo.txt")
        idleUntil { "memo.txt" in names() }
        assertEquals("hello", File(root, "memo.txt").readText())

        rowMenu("memo.txt", R.id.menu_share)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("hello", app.contentResolver.openInputStream(shared)!!.reader().readText())

        rowMenu("memo.txt", R.id.menu_remove)
        confirm()
        idleUntil { "memo.txt" !in names() }
        assertFalse(File(root, "memo.txt").exists())

        // Upload from the device: the document the picker returns is copied into the open folder.
        val picked = File(app.cacheDir, "photo.jpg").apply { writeText("jpg") }
        shadowOf(activity).clickMenuItem(R.id.menu_import_files)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { "photo.jpg" in names() }
        assertEquals("jpg", File(root, "photo.jpg").readText())
    }
}
