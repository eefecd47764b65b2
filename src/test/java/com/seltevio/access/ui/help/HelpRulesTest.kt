package com.seltevio.access.ui.help

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.kb.KbServer
import unnamed.AppComponentHolder
import unnamed.PlatformUtils
import unnamed.StringResourceIds
import unnamed.dispatch

/** The help screen's steps: loading per subject, failures, the tutorial over the list, and going back. */
@RunWith(RobolectricTestRunner::class)
class HelpRulesTest {
    companion object {
        /** The device trusts the stand-in's certificate (set before the app starts). */
        @BeforeClass @JvmStatic
        fun trustStandIn() = HelpJobTest.trustStandIn()

        @AfterClass @JvmStatic
        fun forgetStandIn() = HelpJobTest.forgetStandIn()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var kb: KbServer

    @Before
    fun startKnowledgeBase() {
        val data = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/data/kb.txt").exists() }.resolve("stubs/data")
        kb = KbServer(data)
        System.setProperty(PlatformUtils.HOSTS, kb.hostsSetting())
    }

    @After
    fun stopKnowledgeBase() {
        kb.close()
        System.clearProperty(PlatformUtils.HOSTS)
    }

    private fun HelpViewModel.awaitStep(done: (HelpViewModel.Step) -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done(uiState.step) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(startPoint: StartPoint) = HelpViewModel(app, SavedStateHandle()).apply {
        dispatch(HelpViewModel.Event.InitHelpScreen(null, "1", startPoint))
        awaitStep { it !is HelpViewModel.Step.Loading }
    }

    @Test
    fun `each screen gets its own articles, and an unreachable server is a load failure`() {
        val remote = open(StartPoint.RemoteScreen("s1"))
        assertEquals(HelpViewModel.Step.Loaded, remote.uiState.step)
        assertEquals(listOf("Which gestures work in a remote session?", "How do I show the keyboard?"), remote.uiState.kbItems.map { it.title })
        val rdp = open(StartPoint.RemoteScreenRdp("s1"))
        assertEquals(listOf("https://kb.vendor.example/kb/rdp-keyboard"), rdp.uiState.kbItems.map { it.url })
        kb.close()
        val unreachable = open(StartPoint.HostsScreen)
        assertEquals(HelpViewModel.Step.LoadingFailed(app.getString(StringResourceIds.view_troubleshooting_error)), unreachable.uiState.step)
    }

    @Test
    fun `a start point without a subject fails, and retry asks again`() {
        val help = open(StartPoint.Undefined)
        assertTrue(help.uiState.step is HelpViewModel.Step.LoadingFailed)
        help.dispatch(HelpViewModel.Event.RetryButtonClicked)
        help.awaitStep { it !is HelpViewModel.Step.Loading }
        assertTrue(help.uiState.step is HelpViewModel.Step.LoadingFailed)
    }

    @Test
    fun `the tutorial opens over the list, clears the tutorial flag, and back returns to the list`() {
        val settings = AppComponentHolder.from(app).getSettingsReader()
        settings.isAutoShowGesturesTutorialEnabled = true
        val help = open(StartPoint.HostsScreen)
        help.dispatch(HelpViewModel.Event.UsingGesturesButtonClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HelpViewModel.Step.ShowingGesturesTutorial(HelpViewModel.Step.Loaded), help.uiState.step)
        assertTrue(help.uiState.canHandleBack())
        assertFalse(settings.isAutoShowGesturesTutorialEnabled)
        help.dispatch(HelpViewModel.Event.NavigateUpButtonClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HelpViewModel.Step.Loaded, help.uiState.step)
        assertFalse(help.uiState.canHandleBack())

        val tutorialOnly = HelpViewModel(app, SavedStateHandle())
        tutorialOnly.dispatch(HelpViewModel.Event.InitGesturesTutorialScreen)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tutorialOnly.uiState.canHandleBack())
    }
}
