package com.seltevio.access.ui.help

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.seltevio.access.ui.gesturestutorial.GesturesVideoActivity
import com.seltevio.access.ui.servers.ServersActivity
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.kb.KbServer
import unnamed.PlatformUtils
import unnamed.R
import unnamed.dispatch
import unnamed.idleUntil

/** Help, opened from the launcher's menu, lists the knowledge-base articles of that screen, plays the gestures video, and opens an article. */
@RunWith(RobolectricTestRunner::class)
class HelpJobTest {
    companion object {
        private val data = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/data/kb.txt").exists() }.resolve("stubs/data")
        private val trustStore = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")

        /** The device trusts the stand-in's certificate as it trusts the real server's: set before the app reads the system trust store at start. */
        @BeforeClass @JvmStatic
        fun trustStandIn() {
            trustStore.zip(listOf(File(data, "kb-stub.p12").path, "PKCS12", KbServer.PASSWORD)).forEach { (key, value) -> System.setProperty(key, value) }
        }

        @AfterClass @JvmStatic
        fun forgetStandIn() = trustStore.forEach { System.clearProperty(it) }
    }

    /** The next screen the activity started. */
    private fun nextStarted(activity: Activity): Intent {
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        return started!!
    }

    @Test
    fun `help lists the articles of its screen, plays the gestures video and opens an article`() {
        val kb = KbServer(data)
        System.setProperty(PlatformUtils.HOSTS, kb.hostsSetting())
        // the JVM keeps the default HTTPS sockets of its first call, which an earlier test may have made: made anew from the store
        val platformSockets = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }.trustManagers, null)
        }.socketFactory)
        try {
            val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
            assertTrue(shadowOf(launcher).clickMenuItem(com.seltevio.access.R.id.menu_help))
            val controller = Robolectric.buildActivity(HelpActivity::class.java, nextStarted(launcher)).setup()
            val activity = controller.get()
            val viewModel = ViewModelProvider(activity)[HelpViewModel::class.java]

            val end = System.currentTimeMillis() + 15000
            while (viewModel.uiState.step !is HelpViewModel.Step.Loaded && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val items = viewModel.uiState.kbItems
            assertEquals(listOf("How do I add a server?", "The client cannot connect to the server"), items.map { it.title })

            // The gestures tutorial's button plays the video (the user's locale in its address, followed
            // to the video itself); up returns to the list.
            click(activity, activity.getString(R.string.help_using_gestures))
            // Compose redraws a changed state only in the JVM's first test that uses it: drawn anew.
            controller.recreate()
            click(controller.get(), activity.getString(R.string.gestures_tutorial_button_video))
            val video = Robolectric.buildActivity(GesturesVideoActivity::class.java, nextStarted(controller.get())).setup()
            idleUntil { shadowOf(video.get().videoView).videoURIString != null }
            assertEquals("https://127.0.0.1:${kb.port()}/products/pmobile/pax2-android-welcome-video-en_US", shadowOf(video.get().videoView).videoURIString)
            assertFalse(video.get().isFinishing)
            video.pause().stop().destroy()
            viewModel.dispatch(HelpViewModel.Event.NavigateUpButtonClicked)
            assertEquals(HelpViewModel.Step.Loaded, viewModel.uiState.step)

            // The article's page shows an endless progress animation: the looper is not idled past it.
            viewModel.dispatch(HelpViewModel.Event.KbItemButtonClicked(items[0]))
            assertEquals(HelpViewModel.Step.ShowingKbItem(items[0], isLoading = true), viewModel.uiState.step)
            assertEquals("https://kb.vendor.example/kb/add-server", items[0].url)
            // Closing the screen ends its animation, so Compose's frame clock is not left waiting on a
            // frame for the next test.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            kb.close()
            System.clearProperty(PlatformUtils.HOSTS)
            HttpsURLConnection.setDefaultSSLSocketFactory(platformSockets)
        }
    }
}

/** Clicks the Compose node that shows the text, as a tap would. */
fun click(activity: Activity, text: String) {
    val views = generateSequence(listOf(activity.window.decorView)) { level ->
        level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null }
    }.flatten()
    val button = {
        val root = views.filterIsInstance<ViewRootForTest>().first().semanticsOwner.rootSemanticsNode
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }
    }
    idleUntil(Duration.ofMillis(16)) { button() != null }
    button()!!.config[SemanticsActions.OnClick].action!!.invoke()
}
