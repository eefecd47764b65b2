package com.seltevio.ras

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.core

/** The program starts as the host starts it: the manifest's application builds its graph on the core. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsWithItsGraphOnTheCore() {
        val app = RuntimeEnvironment.getApplication() as RasApplication
        val settings = core { app.rootComponent.getNavigator().getSettings() }
        // The servers are the ones the core holds (none on a first run).
        assertEquals(app.rootComponent.rasRemoteClient().serversLegacy.get().map { it.serverId },
            settings.connectionSettings.map { it.serverId })
    }
}
