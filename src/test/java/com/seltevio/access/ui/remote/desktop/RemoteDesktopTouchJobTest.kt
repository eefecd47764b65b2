package com.seltevio.access.ui.remote.desktop

import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.core.Natives
import unnamed.Navigator
import unnamed.R
import unnamed.RemoteDesktopStateId
import unnamed.UserMessageObservable
import unnamed.await
import unnamed.core
import unnamed.idleUntil

/**
 * The session screen's touch input: once an app opened the session screen, a tap on the remote picture
 * (touch mode) clicks the remote screen where it landed, at the stand-in core.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopTouchJobTest {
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
    fun aTapOnTheDesktopClicksTheRemoteScreenThere() {
        val client = app.rootComponent.rasRemoteClient()
        val server = core {
            client.addServer(Server.newBuilder().setName("ras1").setConnectionInfo(Server.ConnectionInfo.newBuilder()
                .setAddress("ras1.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw"))).build()).await()
        }
        val remoteClient = app.rootComponent.getRemoteClient2()
        val desktopUri = remoteClient.connectionUri(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java,
            RemoteDesktopActivity.createDesktopIntent(app, desktopUri, null, Navigator.Source.ServersList)).setup().visible().get()
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        screen.remoteDesktopEngine.openApplication(remoteClient.toUri(App.newBuilder().setServerId(server.serverId)
            .setDesktopId(server.serverId).setAppId("notes").build()), null)
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.isResumed == true
        }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PrimaryRemoteDesktopFragment>().single()
        idleUntil { fragment.view?.isShown == true }
        val container = fragment.requireView().findViewById<RemoteDesktopContainer>(R.id.view_remote_desktop_container)!!
        val remoteView = container.remoteDesktopView
        // the surface comes up (Robolectric's SurfaceView has no real one: its holder's callbacks run as the system's would)
        val holder = shadowOf(remoteView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, 0, remoteView.width, remoteView.height) }
        idleUntil { !remoteView.screenRect.isEmpty }

        val x = remoteView.width / 4f
        val y = remoteView.height / 2f
        val expected = remoteView.viewToRect(PointF(x, y))
        val clicks = Natives.core().session.clicks()
        val time = SystemClock.uptimeMillis()
        container.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        container.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { Natives.core().session.clicks() == clicks + 1 }
        assertEquals(Math.round(expected.x), Natives.core().session.pointerX())
        assertEquals(Math.round(expected.y), Natives.core().session.pointerY())
    }
}
