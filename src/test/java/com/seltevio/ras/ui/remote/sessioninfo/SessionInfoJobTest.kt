package com.seltevio.ras.ui.remote.sessioninfo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.seltevio.ras.RasApplication
import android.widget.Button
import com.seltevio.access.ui.remote.options.SessionSettingsActivity
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.R
import unnamed.RemoteDesktopStateId
import unnamed.ServerAuthDialog
import unnamed.await
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil
import unnamed.nodes
import unnamed.sessionScreen
import unnamed.views

/** From the session (Options, Session information) the session information screen shows the core's RDP session details and the server's certificate. */
@RunWith(RobolectricTestRunner::class)
class SessionInfoJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Compose draws on frames: the main looper's clock moves on while waiting. */
    private fun frames(condition: () -> Boolean) = idleUntil(Duration.ofMillis(16), condition)

    @Test
    fun showsTheSessionsDetailsAndExpandsTheCertificate() {
        awaitEventSocket(app)
        // farm3's ras3 (a RAS server, as its discovery finds it) presents a self-signed certificate: the user trusts it when the session connects
        val server = core { app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("ras3").setConnectionInfo(
            Server.ConnectionInfo.newBuilder().setKind(Server.ConnectionInfo.Kind.RAS).setAddress("ras3.farm.test")
                .setAuthInfo(ServerAuthInfo.newBuilder().setLogin("dave").setPasswd("dave-pw"))).build()).await() }
        val screen = sessionScreen(app, server).setup().visible().get()
        var trust: ServerAuthDialog? = null
        idleUntil { trust = screen.supportFragmentManager.fragments.filterIsInstance<ServerAuthDialog>().firstOrNull(); trust?.view != null }
        views(trust!!.requireView()).first { it is Button && it.text == app.getString(R.string.dialog_accept) }.performClick()
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        screen.remoteDesktopEngine.showDesktop()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.view != null }

        // the session toolbar's Options, then the session settings' Session information
        screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView().findViewById<View>(R.id.view_options_button)!!.performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val settings = Robolectric.buildActivity(SessionSettingsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val row = { nodes(root(settings.window.decorView)!!.semanticsOwner.rootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Session information" && SemanticsActions.OnClick in it.config } }
        frames { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(SessionInfoActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        val texts = { nodes(root(controller.get().window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }

        // Compose redraws a changed state only in the first screen of the JVM that uses it (a later one
        // finds its frame dispatcher bound to an earlier one's looper): the screen is drawn anew.
        controller.recreate()
        frames { "rdsh1.${server.serverId}" in texts() }
        assertTrue(texts().containsAll(listOf(server.serverId, "443", "rdsh1.${server.serverId}", "3389", "dave", "19.4", "1280", "800", "32 bit", "TLS 1.2", "H.264")))
        assertFalse("Stand-in farm" in texts())

        nodes(root(controller.get().window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SHOW RAS CERTIFICATE" } == true }
            .config[SemanticsActions.OnClick].action!!()
        frames { ViewModelProvider(controller.get())[SessionInfoViewModel::class.java].state.value.isRasCertExpanded }
        controller.recreate()
        frames { "Stand-in farm" in texts() && "HIDE RAS CERTIFICATE" in texts() }
    }
}
