package com.seltevio.ras.ui.servers

import android.app.Activity
import android.os.Looper
import android.view.View
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.ras.entities.toDisplaySettings
import com.seltevio.ras.entities.toPrintingSettings
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.PrintingSettings
import com.seltevio.ras.ui.remote.printing.PrintingPreferenceActivity
import com.seltevio.ras.ui.settings.DisplayPreferenceActivity
import com.seltevio.ras.ui.settings.ResolutionPreferenceActivity
import com.seltevio.ras.ui.settings.RasPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.KeyServerStrings
import unnamed.R
import unnamed.rasSettings
import unnamed.views
import unnamed.withValues

/**
 * Editing a server: the server's settings screen opens the
 * display (and from it the resolution) and printing screens; what the user picks there comes back
 * into the edited server. The
 * screens close through Navigator.notifyChanged, which needs NavigatorImpl in the build; until
 * then closing throws after the result is set, so the tests hand the result on themselves.
 */
@RunWith(RobolectricTestRunner::class)
class EditServerSettingsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.row(keyRes: Int): RasPreference =
        views(window.decorView).first { it is RasPreference && it.key == getString(keyRes) } as RasPreference

    private fun editing(printing: PrintingSettings = PrintingSettings()): EditServerActivity {
        val server = EditServerActivity.createPlaceholder("rdp1.farm.test").withValues(name = "Farm", printing = printing)
        val intent = EditServerActivity.createIntent(app, server, ClientControlPolicy.getDefaultInstance(), EditServerActivity.Mode.EDIT)
        return Robolectric.buildActivity(EditServerActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Clicks the row, opens the screen it starts, lets [pick] change it, and hands its result back. */
    private fun <T : Activity> Activity.openAndPick(keyRes: Int, type: Class<T>, pick: T.() -> Unit) {
        row(keyRes).performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        idle()
        screen.pick()
        idle()
        runCatching { (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        idle()
    }

    @Test
    fun displayPickedForAServerComesBackIntoTheEditedServer() {
        val edit = editing()
        assertFalse(edit.hasChanges())

        edit.openAndPick(KeyServerStrings.key_server_display, DisplayPreferenceActivity::class.java) {
            row(R.string.key_server_display_color_depth).dispatchPreferenceChange("16")
            row(R.string.key_server_display_acceleration).dispatchPreferenceChange("1")
            openAndPick(R.string.key_server_display_resolution, ResolutionPreferenceActivity::class.java) {
                row(R.string.key_server_display_resolution_more).requireViewById<View>(R.id.radio_item_button).performClick()
            }
        }

        val display = edit.serverHolder.value.rasSettings.display.toDisplaySettings()
        assertEquals(DisplaySettings.Acceleration.Basic, display.acceleration)
        assertEquals(16, display.depth)
        assertEquals(DisplaySettings.ResolutionMode.MoreSpace, display.resolutionMode)
        assertTrue(edit.hasChanges())
    }

    @Test
    fun printingTurnedOffResetsTheDefaultPrinterOfTheEditedServer() {
        val edit = editing(PrintingSettings(PrintingSettings.PrintingMode.Print, PrintingSettings.DefaultPrinter.Custom, "Lab", true))

        edit.openAndPick(KeyServerStrings.key_server_printing, PrintingPreferenceActivity::class.java) {
            row(R.string.key_server_printing_mode).dispatchPreferenceChange("0")
        }

        val printing = edit.serverHolder.value.rasSettings.printing.toPrintingSettings()
        assertEquals(PrintingSettings(PrintingSettings.PrintingMode.Disable, PrintingSettings.DefaultPrinter.RasUniversalPrinter, "", false), printing)
    }
}
