package com.seltevio.ras.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.seltevio.ras.ui.servers.EditServerActivity
import com.seltevio.ras.ui.servers.ServerPreferenceFragment
import unnamed.KeyServerStrings
import unnamed.R
import unnamed.await
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil

/**
 * A server's MFA settings, from the launcher through the edit-server screen, and opened through the contract
 * that screen launches. Saving (Home/Back) returns mfaPreferences2 and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MfaPreferenceJobTest {
    private fun open(settings: ConnectionSettings): MfaPreferenceActivity {
        val intent = MfaPreferenceActivity.MfaPreferenceContract().createIntent(RuntimeEnvironment.getApplication(), settings)
        return Robolectric.buildActivity(MfaPreferenceActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val MfaPreferenceActivity.row: RasCheckBoxPreference
        get() = supportFragmentManager.fragments.filterIsInstance<MfaPreferenceFragment>().single().lastMethodPref

    /** The user opens the server's edit screen from the launcher (a long press, then its gear). */
    private fun ServersActivity.editScreen(): EditServerActivity {
        // the list as drawn: laid out after its last change, frame by frame
        fun item() = findViewById<RecyclerView>(R.id.view_servers_recycler_view)
            ?.takeIf { !it.hasPendingAdapterUpdates() && !it.isLayoutRequested }
            ?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.view_server_name)?.text == "MFA server" }
        idleUntil(Duration.ofMillis(20)) { item() != null }
        item()!!.performLongClick()
        idleUntil(Duration.ofMillis(20)) { item()?.requireViewById<View>(R.id.view_server_gear)?.isShown == true }
        item()!!.requireViewById<View>(R.id.view_server_gear).performClick()
        var started: Intent? = null
        idleUntil {
            // the screen's intent, once started, stays the one (later starts don't replace it)
            if (started?.component?.className != EditServerActivity::class.java.name) started = shadowOf(this).nextStartedActivity
            started?.component?.className == EditServerActivity::class.java.name
        }
        return Robolectric.buildActivity(EditServerActivity::class.java, started).setup().visible().get()
    }

    /** The edit screen's Multi-factor authentication row opens its screen, titled so. */
    private fun EditServerActivity.mfaScreen(): Pair<Intent, MfaPreferenceActivity> {
        idleUntil { supportFragmentManager.fragments.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val settings = supportFragmentManager.fragments.filterIsInstance<ServerPreferenceFragment>().single()
        // the row is in the Connection category, opened by its title
        settings.connectionPrefCategory.requireViewById<View>(R.id.expandable_category_title).performClick()
        val row = settings.connectionMfaPref
        assertTrue(row.isShown)
        row.performClick()
        val started = shadowOf(this).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(MfaPreferenceActivity::class.java, started).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Multi-factor authentication", screen.supportActionBar!!.title)
        return started to screen
    }

    @Test
    fun theServersSettingIsSavedFromItsEditScreenAndShownAgain() {
        val app = RuntimeEnvironment.getApplication() as RasApplication
        awaitEventSocket(app)
        // a RAS server, as discovery finds it
        val server = core {
            app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("MFA server").setConnectionInfo(Server.ConnectionInfo
                .newBuilder().setKind(Server.ConnectionInfo.Kind.RAS).setAddress("ras1.farm.test")).build()).await()
        }
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().visible().get()
        val edit = launcher.editScreen()
        val (intent, mfa) = edit.mfaScreen()
        assertFalse(mfa.row.isChecked)
        mfa.row.performClick()
        mfa.onBackPressedDispatcher.onBackPressed()
        assertTrue(mfa.isFinishing)
        shadowOf(edit).receiveResult(intent, shadowOf(mfa).resultCode, shadowOf(mfa).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // the edit screen's Save
        val save = edit.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_save)
        assertTrue(save.isVisible)
        edit.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, save)
        idleUntil { core { app.rootComponent.getNavigator().getSettings() }.findConnection(server.serverId)?.rememberLastMFAMethod == true }
        idleUntil { edit.isFinishing }

        // the user opens the servers list again
        val reopened = Robolectric.buildActivity(ServersActivity::class.java).setup().visible().get()
        assertTrue(reopened.editScreen().mfaScreen().second.row.isChecked)
    }

    @Test
    fun checkingRememberKeepsTheLastMethodForTheResult() {
        val activity = open(ConnectionSettings(lastMFAButtonId = 3, lastMFAButtonTitle = "Email"))
        assertEquals("Email", activity.row.summary)
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())

        activity.row.performClick()

        assertEquals(MfaPreferences(true, 3, "Email"), activity.mfaPreferences2)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun uncheckingResetsAPolicyLocksAndACancelGivesNothing() {
        val activity = open(ConnectionSettings(rememberLastMFAMethod = true, lastMFAButtonId = 3, lastMFAButtonTitle = "Email"))
        activity.row.performClick()
        assertEquals(MfaPreferences.newDefault(), activity.mfaPreferences2)
        assertEquals("", activity.row.summary)

        val locked = open(ConnectionSettings(policy = ServerPolicy(connectionCategories = setOf(ServerPolicy.Category.MFAAuth))))
        assertFalse(locked.row.isEnabled)
        assertNull(MfaPreferenceActivity.MfaPreferenceContract().parseResult(Activity.RESULT_CANCELED, null))
    }
}
