package com.seltevio.ras.receivers

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.seltevio.access.utils.protobuffers.App_proto.App
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.NetworkConnection
import unnamed.NetworkConnectionMonitor2
import unnamed.StringResourceIds
import unnamed.TestWorkManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.BringToFrontActivity
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.ras.utils.CipherHelper
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.AppComponent
import unnamed.AppComponentHolder
import unnamed.idleUntil
import unnamed.addRas1
import com.seltevio.ras.RasApplication

/**
 * After a reboot the first start-up shortcut is started automatically once the network is up, or given up
 * after a minute without network.
 * Start-up work: done as the app starts.
 * A session left in the background is kept alive by a foreground worker until the app comes back.
 */
@RunWith(RobolectricTestRunner::class)
class BootJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val receiver = BootCompleteReceiver()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    @get:Rule
    val workManager = TestWorkManager()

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

    /** The network is known to be down (as the servers list sees it); a start-up shortcut is set and the device boots. */
    private fun bootWithoutNetwork(serverId: String = "s1"): Uri {
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        AppComponentHolder.from(app).getCursorState().addListener(object : NetworkConnectionMonitor2.Listener {
            override fun onConnectionChanged(networkConnectionMonitor: NetworkConnectionMonitor2, connectionInfo: NetworkConnection.ConnectionInfo) {}
        })
        val shortcut = AppComponent.getInstance(app).getRemoteClient2().toUri(App.newBuilder().setServerId(serverId).setDesktopId(serverId).setAppId("notes").build())
        AppComponentHolder.from(app).getSettingsReader().startUpShortcutIds = setOf(shortcut.toString())
        receiver.onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil { autoShortcutWork().single().state == WorkInfo.State.RUNNING }
        return shortcut
    }

    @Test
    fun `with no network for a minute the start-up shortcut gives up and says so`() {
        bootWithoutNetwork()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); autoShortcutWork().single().state.isFinished }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(StringResourceIds.shortcut_auto_start_timeout), ShadowToast.getTextOfLatestToast())
    }

    /** The active network becomes a validated Wi-Fi network; the host tells the app's and WorkManager's network callbacks. */
    private fun networkComesBack() {
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** The shortcut's server was used before (its session logged off): the opened screen connects it and stays. */
    @Test
    fun `when the network comes back the start-up shortcut opens its app`() {
        val s1 = addRas1(app as RasApplication).serverId
        Natives.core().session.open(s1)
        val session = AppComponentHolder.from(app).getCoreStore().get(Uri.parse("rc://desktop?serverId=$s1&desktopId=$s1"))
        idleUntil { !session.isDisconnected() }
        session.logOff()
        idleUntil { session.isDisconnected() }
        val shortcut = bootWithoutNetwork(s1)
        networkComesBack()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); autoShortcutWork().single().state.isFinished }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RemoteDesktopActivity::class.java.name to shortcut, opened.component!!.className to opened.data)
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java, opened).setup().get()
        idleUntil { Natives.core().connect.isConnected(s1) }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun `a connected session is kept alive while the app is in the background`() {
        fun keepAlive() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RemoteSessionWorker").get().map { it.state }
        val s1 = addRas1(app as RasApplication).serverId
        Natives.core().session.open(s1)
        val session = AppComponentHolder.from(app).getCoreStore().get(Uri.parse("rc://desktop?serverId=$s1&desktopId=$s1"))
        idleUntil { !session.isDisconnected() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup()

        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), keepAlive())
        // WorkManager reads the network, then listens to it; the host tells a new listener nothing, so the network comes back once it listens
        idleUntil { shadowOf(connectivity).networkCallbacks.any { it.javaClass.name.startsWith("androidx.work.") } }

        // on a connected network it runs in the foreground with its notification; a tap brings the app's task back
        networkComesBack()
        var notification: Notification? = null
        idleUntil { notification = notification ?: shadowOf(app).nextStartedService?.getParcelableExtra("KEY_NOTIFICATION"); notification != null }
        assertEquals(listOf(WorkInfo.State.RUNNING), keepAlive())
        notification!!.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(BringToFrontActivity::class.java.name, tapped.component!!.className)
        assertTrue(Robolectric.buildActivity(BringToFrontActivity::class.java, tapped).create().get().isFinishing)

        activity.start().resume()
        assertEquals(listOf(WorkInfo.State.CANCELLED), keepAlive())
    }

    @Test
    fun `the start-up work is done as the app starts`() {
        // The hinting script's folder is made in the core's data folder; what is encrypted under the master password decrypts.
        assertTrue(File(RemoteClientCore.getDataDir(app), "scripts").isDirectory)
        val (iv, salt, secret) = Triple(ByteArray(16), ByteArray(16), "password".toByteArray())
        assertArrayEquals(secret, CipherHelper.decrypt(iv, salt, CipherHelper.encrypt(iv, salt, secret)))
    }
}
