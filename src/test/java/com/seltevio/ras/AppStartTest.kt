package com.seltevio.ras

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program starts as the host starts it: the manifest's application builds its graph on the core. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsWithItsGraphOnTheCore() {
        val app = RuntimeEnvironment.getApplication() as RasApplication
        val settings = GlobalScope.async(Dispatchers.IO) { app.rootComponent.getNavigator().getSettings() }
        val end = System.currentTimeMillis() + 15000
        while (!settings.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(settings.isCompleted)
        // The servers are the ones the core holds (none on a first run; the stand-in core is one per
        // test process, so servers other tests added may be there).
        assertEquals(app.rootComponent.rasRemoteClient().serversLegacy.get().map { it.serverId },
            settings.getCompleted().connectionSettings.map { it.serverId })
    }
}
