package com.seltevio.access.ui.remote

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.Navigator
import unnamed.R
import unnamed.RemoteDesktopStateId
import unnamed.UserMessageObservable
import unnamed.await
import unnamed.core
import unnamed.idleUntil
import java.time.Duration

/**
 * J7: in a session, the toolbar's keyboard button shows the keybar (loaded from keybar.xml) and a tap on
 * its Tab key types into the desktop's focused window.
 */
@RunWith(RobolectricTestRunner::class)
class KeybarJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        // events reach the app once its event socket has subscribed
        val probe = UserMessage.newBuilder().setUserMessageId("probe").build()
        var probed = false
        app.rootComponent.userMessagesMonitor().addObserver(object : UserMessageObservable.Observer {
            override fun handle(message: UserMessage): Boolean { probed = probed || message == probe; return false }
            override fun onRemoved(message: UserMessage) {}
        })
        idleUntil { Natives.core().push("DataAdded", probe); probed }
        Natives.core().push("DataRemoved", probe)
    }

    @Test
    fun theToolbarsKeyboardButtonShowsTheKeybarAndItsKeysType() {
        val server = core {
            app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("ras1").setConnectionInfo(Server.ConnectionInfo.newBuilder()
                .setAddress("ras1.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw"))).build()).await()
        }
        val remoteClient = app.rootComponent.getRemoteClient2()
        val desktopUri = remoteClient.connectionUri(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java,
            RemoteDesktopActivity.createDesktopIntent(app, desktopUri, null, Navigator.Source.ServersList)).setup().get()
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        screen.remoteDesktopEngine.openApplication(remoteClient.toUri(App.newBuilder().setServerId(server.serverId)
            .setDesktopId(server.serverId).setAppId("notes").build()), null)
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.isResumed == true
        }
        val view = screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView()
        val keybar = view.findViewById<PcKeyboardView>(R.id.view_keybar)!!

        view.findViewById<View>(R.id.view_keyboard_button)!!.performClick()
        idleUntil { view.findViewById<View>(R.id.view_keyboard_scroll)!!.visibility == View.VISIBLE }
        val page = keybar.desc!!.pages[0]
        val tab = page.rows[0].keys[1].layout.resolve(page.layout).bounds
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            keybar.onTouchEvent(MotionEvent.obtain(time, time, action, tab.left + tab.width / 2f, tab.top + tab.height / 2f, 0))
        }
        idleUntil { Natives.core().keyboard.focusedText() == "\t" }
        assertEquals(View.VISIBLE, keybar.visibility)
    }
}
