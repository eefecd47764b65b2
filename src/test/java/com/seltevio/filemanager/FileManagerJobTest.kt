package com.seltevio.filemanager

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityFinder
import unnamed.idleUntil
import unnamed.forgetFileProviderFolders
import unnamed.views

/** The file manager, started as the app starts it, lists the app's folder, opens a file through the Navigator and removes it. */
@RunWith(RobolectricTestRunner::class)
class FileManagerJobTest {
    @Test
    fun listsTheAppFolderAndOpensAFile() {
        val app = RuntimeEnvironment.getApplication()
        forgetFileProviderFolders()
        File(ActivityFinder.dataDir(app), "notes.txt").writeText("hello")
        val activity = Robolectric.buildActivity(FileManagerActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10000
        var list: RecyclerView? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.file_list)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        list!!.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.file_name)?.text == "notes.txt" }

        assertEquals("5 B", row.requireViewById<TextView>(R.id.file_size).text.toString())

        // A tap opens it through the Navigator's file opener: a chooser for the apps that view text.
        row.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW to "text/plain", view.action to view.type)

        // Its menu's Remove, confirmed, removes it and ends the selection it made (no action mode is left behind).
        row.requireViewById<View>(R.id.menu).performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        menu.measure(0, 0); menu.layout(0, 0, 500, 1000)
        val remove = (0 until menu.childCount).first { menu.getChildAt(it).hasText("Remove") }
        menu.performItemClick(menu.getChildAt(remove), remove, 0)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !File(ActivityFinder.dataDir(app), "notes.txt").exists() && !activity.window.decorView.hasText("1 selected") }
    }

    private fun View.hasText(text: String): Boolean = views(this).any { it is TextView && it.isShown && it.text == text }
}
