package com.seltevio.ras.ui.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.options.SessionSettingsActivity
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.DisplaySettings
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceViewIds
import unnamed.R
import unnamed.ReconnectAfterRotateDialog
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil
import unnamed.nodes
import unnamed.openNotesSession
import unnamed.views

/**
 * In a session, the session's settings open the display screen, its resolution screen and the
 * custom resolution screen; a 1600 x 900 typed there is saved to the server, and the session's
 * screen takes that size.
 */
@RunWith(RobolectricTestRunner::class)
class SessionResolutionJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun Activity.row(keyRes: Int): RasPreference =
        views(window.decorView).first { it is RasPreference && it.key == getString(keyRes) } as RasPreference

    /** The row shows its title. */
    private fun RasPreference.shown() = title.isNotBlank() && views(this).any { it is TextView && it.text.toString() == title }

    private fun Activity.shows(text: String) = views(window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    /** Opens the screen the activity started for a result, lets [pick] change it, backs out of it and hands its result back. */
    private fun <T : ComponentActivity> Activity.pickIn(type: Class<T>, pick: T.() -> Unit) {
        idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.pick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun SessionSettingsActivity.click(text: String) {
        val row = { nodes(root(window.decorView)!!.semanticsOwner.rootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text && SemanticsActions.OnClick in it.config } }
        idleUntil(Duration.ofMillis(16)) { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
    }

    /** The ras1 session's screen with an app open; the remote screen at the session's first size. */
    private fun openSession(): Pair<RemoteDesktopActivity, RemoteDesktopView> {
        val remoteView = openNotesSession(app).remoteDesktopView
        idleUntil { remoteView.screenRect.width() == 1280f }
        return remoteView.context as RemoteDesktopActivity to remoteView
    }

    @Test
    fun aCustomResolutionChosenInTheSessionIsSavedAndTheSessionScreenTakesIt() {
        val (screen, remoteView) = openSession()
        val serverId = screen.remoteDesktopEngine.desktopModel.desktop.serverId

        // the toolbar's Options
        remoteView.rootView.findViewById<View>(R.id.view_options_button)!!.performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val settings = Robolectric.buildActivity(SessionSettingsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settings.click("Resolution")
        settings.pickIn(DisplayPreferenceActivity::class.java) {
            assertTrue(row(R.string.key_server_display_acceleration).shown() && row(R.string.key_server_display_resolution).shown())
            row(R.string.key_server_display_resolution).performClick()
            pickIn(ResolutionPreferenceActivity::class.java) {
                row(R.string.key_server_display_resolution_add_custom).performClick()
                pickIn(CustomResolutionPreferenceActivity::class.java) {
                    // the other resolutions the core offers
                    assertTrue(row(R.string.key_server_display_resolution_custom_1).shown())
                    val custom = row(R.string.key_server_display_resolution_custom_width_height)
                    custom.requireViewById<EditText>(PreferenceViewIds.width_value).setText("1600")
                    custom.requireViewById<EditText>(PreferenceViewIds.height_value).setText("900")
                }
                idleUntil { shows("1600 x 900") }
            }
        }
        val viewModel = ViewModelProvider(settings)[SessionSettingsViewModel::class.java]
        idleUntil { viewModel.state.value.resolutionSetting.display.resolutionMode == DisplaySettings.ResolutionMode.Custom }
        idleUntil { if (!settings.isFinishing) settings.onBackPressedDispatcher.onBackPressed(); settings.isFinishing }

        idleUntil { remoteView.screenRect.width() == 1600f && remoteView.screenRect.height() == 900f }
        val saved = { core { app.rootComponent.connectionRepository().getConnection(serverId)!! }.settings.display }
        // the app's copy of the server follows the core's change event
        idleUntil { saved().resolutionMode == DisplaySettings.ResolutionMode.Custom }
        val display = saved()
        assertEquals(1600 to 900, display.videoMode.width to display.videoMode.height)
    }

    /** The device turns while the session fits it: the session screen asks to reconnect, and Yes gives the session the turned window's size. */
    @Test
    fun aTurnedDeviceAsksToReconnectAndYesGivesTheSessionTheTurnedSize() {
        val (screen, remoteView) = openSession()

        RuntimeEnvironment.setQualifiers("+land")
        screen.window.decorView.requestLayout()
        idleUntil { screen.supportFragmentManager.fragments.any { it is ReconnectAfterRotateDialog } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ReconnectAfterRotateDialog>().single()
        views(dialog.requireDialog().window!!.decorView).first { it is Button && it.text == "Yes" }.performClick()

        val window = screen.windowManager.currentWindowMetrics.bounds
        val density = screen.resources.displayMetrics.density
        idleUntil { remoteView.screenRect.width() == Math.round(window.width() / density).toFloat()
            && remoteView.screenRect.height() == Math.round(window.height() / density).toFloat() }
        assertTrue(remoteView.screenRect.width() > remoteView.screenRect.height())
        idleUntil { screen.supportFragmentManager.fragments.none { it is ReconnectAfterRotateDialog } }
    }
}
