package com.seltevio.access.bridge

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.ras.entities.AudioMode
import com.seltevio.ras.ui.servers.EditServerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.R
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.ras.RasApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import stubs.core.MediaArea
import stubs.core.Natives
import unnamed.addRas1
import unnamed.answerPermissionRequest
import unnamed.await
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil
import unnamed.openSessionScreen

/** A session that plays sound here and allows the microphone: the core's sound is played; the microphone reaches the core once permitted. */
@RunWith(RobolectricTestRunner::class)
class MediaJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private val played = mutableListOf<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played += data }

    @After
    fun tearDown() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun toneIsPlayedAndMicrophoneIsRecordedWhenPermitted() {
        ShadowAudioTrack.addAudioDataListener(listener)
        awaitEventSocket(app)
        val server = addRas1(app, RasServerSettings.newBuilder().setAudioMode(RasServerSettings.AudioMode.Local).setSoundInputAllowed(true).build())
        val screen = openSessionScreen(app, server)
        val media = Natives.core().media
        idleUntil { played.sumOf { it.size } == MediaArea.tone(2, MediaArea.SESSION_TONE_MILLIS).size * 2 }
        assertTrue(media.recorded.isEmpty())

        // The session screen shows the system's request; the user allows it.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), screen.answerPermissionRequest(granted = true))
        idleUntil { media.microphoneGranted == true && media.recorded.isNotEmpty() }
        // The session's end stops the recorder.
        core { app.rootComponent.rasRemoteClient().logOff(Natives.core().session.desktop(server.serverId)).await() }
        idleUntil { Thread.getAllStackTraces().keys.none { it.name == "AudioRecorder" } }
    }

    /** The launcher's edit screen of a server, Advanced settings > Local resources > Sound: the dialog lists its choices and "Do not play" is saved. */
    @Test
    fun soundIsTurnedOffInTheServersSettings() {
        awaitEventSocket(app)
        val server = addRas1(app)
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        var row: View? = null
        idleUntil { row = launcher.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.getChildAt(0); row != null }
        row!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        row!!.findViewById<View>(R.id.view_server_gear)!!.performClick()
        var started: Intent? = null
        // the launcher's own permission request may come between
        idleUntil { started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        val edit = Robolectric.buildActivity(EditServerActivity::class.java, started).setup().get()
        // A tap on a shown text reaches its row (the first clickable view holding it).
        fun shown(text: String, root: View = edit.window.decorView): View? = if (root is TextView && root.isShown && root.text.toString() == text) root
            else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(text, group.getChildAt(it)) } }
        fun tap(text: String) { idleUntil { shown(text) != null }; generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable }.performClick() }
        tap("Advanced settings")
        tap("Local resources")
        tap("Sound")
        var list: ListView? = null
        idleUntil { list = ShadowDialog.getLatestDialog()?.findViewById(R.id.list); list?.isLaidOut == true }
        // each choice is shown in full
        val entries = (0 until list!!.childCount).map { list!!.getChildAt(it) as TextView }
            .filter { it.isShown && it.width - it.totalPaddingLeft - it.totalPaddingRight >= it.paint.measureText(it.text.toString()) }
        assertEquals(listOf("Play on this device", "Play on the server", "Do not play"), entries.map { it.text.toString() })
        val doNotPlay = entries.last()
        list!!.performItemClick(doNotPlay, list!!.getPositionForView(doNotPlay), 0)
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        idleUntil { core { app.rootComponent.getNavigator().getSettings() }.connectionSettings.single { it.serverId == server.serverId }.audioMode == AudioMode.DoNotPlay }
    }
}
