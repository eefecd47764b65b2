package com.seltevio.access.ui.gesturestutorial

import android.net.Uri
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.idleUntil

/** The tutorial video's address is followed to the video itself; a video that is not there is a location error. */
@RunWith(RobolectricTestRunner::class)
class GesturesVideoViewTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/video-en_US") { it.responseHeaders.add("Location", "$base/cdn/video.mp4"); it.sendResponseHeaders(302, -1); it.close() }
        server.createContext("/cdn/video.mp4") { it.sendResponseHeaders(200, -1); it.close() }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `follows redirects to the video, and reports a missing video`() {
        val view = GesturesVideoView(RuntimeEnvironment.getApplication(), null)
        view.setVideoURI(Uri.parse("$base/video-en_US"))
        // the player gets the address on the UI thread
        idleUntil { shadowOf(view).videoURIString != null }
        assertEquals("$base/cdn/video.mp4", shadowOf(view).videoURIString)

        val failed = CountDownLatch(1)
        view.setOnLocationErrorListener(object : GesturesVideoView.LocationErrorListener {
            override fun onLocationError() = failed.countDown()
        })
        view.setVideoURI(Uri.parse("$base/video-xx_XX"))
        idleUntil { failed.count == 0L }
    }
}
