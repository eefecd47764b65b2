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
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.idleUntil

/** J14: the session information screen shows the core's RDP session details and the server's certificate. */
@RunWith(RobolectricTestRunner::class)
class SessionInfoJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Compose draws on frames: the main looper's clock moves on while waiting. */
    private fun frames(condition: () -> Boolean) = idleUntil(Duration.ofMillis(16), condition)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun showsTheSessionsDetailsAndExpandsTheCertificate() {
        val desktop = Natives.core().session.open("ras.example.test")
        val info = app.rootComponent.rasRemoteClient().getRdpSessionInfo(desktop).get(15, TimeUnit.SECONDS)
        val certificate = javaClass.getResourceAsStream("/ras3-selfsigned.der").use {
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }
        val connection = Connection(
            ConnectionSettings(login = "alice", type = ConnectionSettings.ConnectionType.ViaProxy),
            certificates = listOf(certificate),
        )
        val intent = SessionInfoActivity.createIntent(app, connection, desktop, info)
        val controller = Robolectric.buildActivity(SessionInfoActivity::class.java, intent).setup()
        val activity = controller.get()
        val texts = { nodes(root(controller.get().window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }

        frames { "rdsh1.ras.example.test" in texts() }
        assertTrue(texts().containsAll(listOf("ras.example.test", "443", "3389", "alice", "Gateway", "1280", "800", "32 bit", "TLS 1.2", "H.264", "19.4")))
        assertFalse("Stand-in farm" in texts())

        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SHOW RAS CERTIFICATE" } == true }
            .config[SemanticsActions.OnClick].action!!()
        frames { ViewModelProvider(activity)[SessionInfoViewModel::class.java].state.value.isRasCertExpanded }
        // Compose redraws a changed state only in the first test of the JVM that uses it (a later one
        // finds its frame dispatcher bound to an earlier test's looper): the screen is drawn anew.
        controller.recreate()
        frames { "Stand-in farm" in texts() && "HIDE RAS CERTIFICATE" in texts() }
    }
}
