package com.seltevio.access.bridge

import android.Manifest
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

/** J26: a session that plays sound here and allows the microphone: the core's sound is played; the microphone reaches the core once permitted. */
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
}
