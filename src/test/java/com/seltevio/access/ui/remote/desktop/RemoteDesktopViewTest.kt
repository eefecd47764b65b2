package com.seltevio.access.ui.remote.desktop

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.PointF
import android.os.Looper
import com.seltevio.access.video.VideoFrame
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSurfaceView
import stubs.core.Natives
import unnamed.DataEvent
import unnamed.EventNotifier

/** The session view shows the session's desktop: the core's renderer draws its frames into the view. */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopViewTest {
    @Test
    fun viewShowsTheSessionsWindows() {
        (RuntimeEnvironment.getApplication() as RasApplication).rootComponent.getRemoteClient2()
        val session = Natives.core().session
        session.open("view")
        session.openWindow("view", "view", "notepad", "Untitled - Notepad")

        var frames = 0
        val frameCounter = object {
            @DataEvent("DataChanged") fun onFrame(frame: VideoFrame) { frames++ }
        }
        EventNotifier.BUS.publish(frameCounter)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = RemoteDesktopView(activity, null)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        view.setScreenRect(0, 0, 1280, 800)
        val holder = Shadow.extract<ShadowSurfaceView>(view).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.width, view.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        // The core's renderer drew the session's frames into the view's surface and told the app.
        assertTrue(frames > 0)
        val frame = Natives.lastFrame()
        assertEquals(view.width to view.height, frame.width to frame.height)
        // At scale 1 the remote screen fills the view's height; the rest of its width scrolls.
        val bottomLeft = view.rectToView(PointF(0f, 800f))
        assertEquals(0f to view.height.toFloat(), bottomLeft.x to bottomLeft.y)
        EventNotifier.BUS.broadcast(frameCounter)
    }
}
