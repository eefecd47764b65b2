package com.seltevio.ras.receivers

import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponentHolder

/** J24 + J22: after a reboot the first start-up shortcut is started automatically once the network is up. */
@RunWith(RobolectricTestRunner::class)
class BootJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val receiver = BootCompleteReceiver()

    @Before
    fun startWorkManager() = WorkManager.initialize(app, Configuration.Builder().build())

    private fun autoShortcutWork(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("AutomaticShortcutWorker").get()

    @Test
    fun `a boot starts the first start-up shortcut, other broadcasts and no shortcuts start nothing`() {
        receiver.onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(0, autoShortcutWork().size)

        AppComponentHolder.from(app).getSettingsReader().startUpShortcutIds = setOf("rc://apps/server1/notepad")
        receiver.onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertEquals(0, autoShortcutWork().size)

        receiver.onReceive(app, Intent("android.intent.action.QUICKBOOT_POWERON"))
        val work = autoShortcutWork().single()
        assertEquals(setOf("AutoShortcutWorker", "com.seltevio.ras.services.AutomaticShortcutWorker"), work.tags)
    }
}
