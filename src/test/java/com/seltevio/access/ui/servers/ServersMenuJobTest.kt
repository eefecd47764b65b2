package com.seltevio.access.ui.servers

import android.content.Intent
import com.seltevio.access.R
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.filemanager.FileManagerActivity
import com.seltevio.ras.ui.servers.EditServerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.idleUntil

/** The servers menu opens the app's screens through the Navigator: settings, files, add server. */
@RunWith(RobolectricTestRunner::class)
class ServersMenuJobTest {
    @Test
    fun menuItemsOpenTheirScreens() {
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        fun opened(item: Int): String {
            assertTrue(shadowOf(launcher).clickMenuItem(item))
            // the launcher's own permission request may come between
            var started: Intent? = null
            idleUntil { started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
            return started!!.component!!.className
        }
        assertEquals(SettingsActivity::class.java.name, opened(R.id.menu_settings))
        assertEquals(FileManagerActivity::class.java.name, opened(R.id.menu_files))
        assertEquals(EditServerActivity::class.java.name, opened(R.id.menu_add_server))
    }
}
