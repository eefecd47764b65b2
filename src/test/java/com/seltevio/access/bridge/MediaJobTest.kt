package com.seltevio.access.bridge

import android.Manifest
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLooper
import stubs.core.MediaArea
import stubs.core.Natives
import unnamed.AppComponentHolder
import unnamed.PermissionManager.Permission
import unnamed.RuntimePermissionManagerImpl

/** J26: the core's sound reaches the player; the microphone reaches the core once it is permitted. */
@RunWith(RobolectricTestRunner::class)
class MediaJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val played = mutableListOf<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played += data }

    @After
    fun tearDown() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun toneIsPlayedAndMicrophoneIsRecordedWhenPermitted() {
        ShadowAudioTrack.addAudioDataListener(listener)
        val media = Natives.core().media
        media.startAudio(app, 20)
        assertEquals(MediaArea.tone(2, 20).size * 2, played.sumOf { it.size })
        ShadowLooper.idleMainLooper()
        assertTrue(media.recorded.isEmpty())

        // The request is queued; the user allows it and PermissionRequestFragment hands the result on.
        val permissions = AppComponentHolder.from(app).getLogger() as RuntimePermissionManagerImpl
        assertEquals(setOf(Permission.AudioRecorder), permissions.requestedPermissions.value)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        permissions.onPermissionShown(Permission.AudioRecorder, false)
        ShadowLooper.idleMainLooper()
        assertEquals(true, media.microphoneGranted)
        val deadline = System.currentTimeMillis() + 5000
        while (media.recorded.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        media.stopAudio()
        assertTrue(media.recorded.isNotEmpty())
    }
}
