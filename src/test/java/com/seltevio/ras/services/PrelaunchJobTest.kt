package com.seltevio.ras.services

import android.app.Notification
import android.os.Looper
import androidx.work.WorkManager
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.toConnection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.TestWorkManager
import unnamed.idleUntil
import unnamed.requestConnect
import unnamed.requestDisconnect

/**
 * After a logon to a server that prelaunches an app, the core has the app make its schedule, check it when the
 * session is due and start the session in the foreground (its notification opens the app's session).
 */
@RunWith(RobolectricTestRunner::class)
class PrelaunchJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @get:Rule
    val workManager = TestWorkManager()

    @Test
    fun `a scheduled session starts when due, with its notification`() {
        awaitEventSocket(app)
        val rcc = app.rootComponent.rasRemoteClient()
        val server = core {
            rcc.addServer(Server.newBuilder().setName("ras5").setConnectionInfo(Server.ConnectionInfo.newBuilder()
                .setAddress("ras5.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("pat").setPasswd("pat-pw"))).build()).await()!!
        }
        // the user logs on and off again: the report app's session is due a minute after the logon
        core { rcc.requestConnect(server.serverId, server.toConnection()).await() }
        core { rcc.requestDisconnect(server.toConnection()).await() }
        val check = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("CheckPrelaunchScheduleWorker").get() }
        idleUntil { check().isNotEmpty() }
        assertEquals(true, Natives.core().session.windows().none { it.appId == "report" })

        // the clock goes on, ten seconds a step
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            Natives.core().session.windows().any { it.appId == "report" && it.desktopId == server.serverId }
        }
        val notification = generateSequence { shadowOf(app).nextStartedService }
            .mapNotNull { it.getParcelableExtra<Notification>("KEY_NOTIFICATION") }.last { it.contentIntent != null }
        val opens = shadowOf(notification.contentIntent).savedIntents.map { it.component!!.className }
        assertEquals(listOf(ServersActivity::class.java.name, RemoteDesktopActivity::class.java.name), opens)
    }
}
