package com.seltevio.access.ui.remote

import android.os.Looper
import androidx.preference.PreferenceManager
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import android.widget.TextView
import unnamed.DesktopReconnectingFragment
import unnamed.R
import unnamed.RemoteDesktopStateId
import unnamed.TestWorkManager
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.desktopUri
import unnamed.idleUntil
import unnamed.openNotes
import unnamed.openSessionScreen
import unnamed.sessionScreen

/**
 * A server's desktop opened as the servers list opens it shows its session screen: the screen
 * connects (the stand-in core's saved credentials pass), the launcher shows; back disconnects and
 * returns to the servers list. A lost connection shows the reconnecting page until the session is back.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @get:Rule
    val workManager = TestWorkManager()

    init {
        // events reach the app once its event socket has subscribed
        awaitEventSocket(app)
    }

    @Test
    fun connectingOpensTheSessionScreenAndBackDisconnects() {
        val server = addRas1(app)
        val screen = openSessionScreen(app, server)
        idleUntil { screen.supportFragmentManager.findFragmentByTag("Dashboard") != null }
        assertEquals(true, Natives.core().connect.isConnected(server.serverId))

        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { !Natives.core().connect.isConnected(server.serverId) && screen.isFinishing }
        assertEquals(ServersActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOpenedAppShowsTheSessionScreen() {
        val server = addRas1(app)
        val screen = openSessionScreen(app, server)

        screen.openNotes(app, server)
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DESKTOP }
        idleUntil(Duration.ofMillis(100)) { screen.supportFragmentManager.findFragmentByTag("Dashboard") == null }
        assertEquals("notes", Natives.core().session.focusedWindow().appId)
    }

    @Test
    fun aSessionLeftInTheBackgroundDisconnectsAfterTheRunInBackgroundTime() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sleepPreventerMode", "60000").commit()
        val server = addRas1(app)
        val controller = sessionScreen(app, server)
        openSessionScreen(app, server, visible = true, controller = controller).openNotes(app, server)
        assertEquals(true, Natives.core().connect.isConnected(server.serverId))

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(true, Natives.core().connect.isConnected(server.serverId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        idleUntil { !Natives.core().connect.isConnected(server.serverId) && app.rootComponent.getCoreStore().get(desktopUri(app, server)).isDisconnected() }
    }

    @Test
    fun aLostConnectionShowsTheReconnectingPageUntilTheSessionIsBack() {
        val server = addRas1(app)
        val screen = openSessionScreen(app, server)
        screen.openNotes(app, server)
        val reconnecting = { screen.supportFragmentManager.fragments.filterIsInstance<DesktopReconnectingFragment>().singleOrNull() }

        Natives.core().session.dropConnection(server.serverId)
        idleUntil { reconnecting()?.view?.findViewById<TextView>(R.id.view_desktop_reconnecting_label)?.text == "Reconnecting…" }
        idleUntil { reconnecting() == null }
        assertEquals(RemoteDesktopStateId.DESKTOP, screen.remoteDesktopEngine.getEngineStateId())
        assertEquals(false, screen.isFinishing)
    }

    @Test
    fun theReconnectingPageCountsTheServersRetriesAndBackOnItLeavesTheSession() {
        val server = addRas1(app, RasServerSettings.newBuilder().setReconnectRetryCount(3).build())
        val screen = openSessionScreen(app, server)
        screen.openNotes(app, server)

        Natives.core().session.dropConnection(server.serverId)
        idleUntil {
            screen.supportFragmentManager.fragments.filterIsInstance<DesktopReconnectingFragment>().singleOrNull()?.view
                ?.findViewById<TextView>(R.id.view_desktop_reconnecting_attempt_label)?.text == "Attempt 1 of 3"
        }
        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen.isFinishing }
        assertEquals(ServersActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
