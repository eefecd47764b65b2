package com.seltevio.access.ui.remote.options

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.ras.RasApplication
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.desktop.DumboMouseView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.launcherSessionScreen
import unnamed.nodes
import unnamed.openNotesSession

/**
 * The session toolbar's Options opens the in-session settings; they choose the session's input mode (the
 * on-screen mouse, which then shows and clicks); back saves the choice to the core's desktop and closes the screen. The
 * session's screen is stopped while they cover it and started again when they close.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSettingsJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** A row's title (its first text). */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text

    private fun SessionSettingsActivity.click(text: String) {
        val row = { nodes(root(window.decorView)!!.semanticsOwner.rootSemanticsNode).firstOrNull { it.text() == text && SemanticsActions.OnClick in it.config } }
        idleUntil(Duration.ofMillis(16)) { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun choosesTheInputModeAndTheSessionFollowsIt() {
        // ras1 opened from the launcher's list (its desktop and settings came before the session screen listened)
        val server = addRas1(app)
        val session = launcherSessionScreen()
        val remoteView = openNotesSession(app, server, session).remoteDesktopView
        val screen = remoteView.context as RemoteDesktopActivity
        val desktop = screen.remoteDesktopEngine.desktopModel.desktop
        // the toolbar's Options
        remoteView.rootView.findViewById<View>(R.id.view_options_button)!!.performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(SessionSettingsActivity::class.java.name, started.component!!.className)
        // the settings cover the session: it is paused, and stopped once they show (as the system does)
        session.pause()
        val controller = Robolectric.buildActivity(SessionSettingsActivity::class.java, started).setup()
        session.stop()
        val viewModel = ViewModelProvider(controller.get())[SessionSettingsViewModel::class.java]
        // nothing changed: back would close the screen at once, with no saving step
        assertFalse(viewModel.hasUnsavedChanges())

        controller.get().click("Input mode")
        idleUntil { viewModel.state.value.step == SessionSettingsViewModel.Step.ShowingInputMode }
        // Compose redraws a changed state only in the JVM's first test that uses it: drawn anew.
        controller.recreate()
        controller.get().click("On-screen mouse")
        idleUntil { viewModel.state.value.inputModeSetting.value == InputMode.DumboMouseMode }
        assertTrue(viewModel.hasUnsavedChanges())

        idleUntil { if (!controller.get().isFinishing) controller.get().onBackPressedDispatcher.onBackPressed(); controller.get().isFinishing }
        // the system starts the session again and ends the finished screen (its Compose frames stop); the settings reach the core just after
        controller.pause()
        session.restart().resume()
        controller.stop().destroy()
        idleUntil { Natives.core().session.desktopSettings(desktop.desktopId)?.inputMode == InputMode.DumboMouseMode }

        // the session follows: the on-screen mouse shows, and its left button clicks at the core
        val dumbo = remoteView.rootView.findViewById<DumboMouseView>(R.id.view_dumbo_mouse)!!
        idleUntil { dumbo.visibility == View.VISIBLE }
        val clicks = Natives.core().session.clicks()
        val left = dumbo.findViewById<View>(R.id.view_dumbo_mouse_left_button)!!
        val time = SystemClock.uptimeMillis()
        left.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        left.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { Natives.core().session.clicks() == clicks + 1 }
    }
}
