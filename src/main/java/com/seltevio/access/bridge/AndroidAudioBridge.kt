/*
 * Connects native code to the device's audio output, microphone and record permission. Native code
 * calls the create, play, pause and destroy methods, which keep at most one player and one
 * recorder at a time. Recorded buffers and permission results travel back through the two external
 * functions. The audio record permission reaches native code from two places: an immediate answer
 * when it is already granted, and the permission-history collector started in init. A player must
 * be created before playAudioData does anything.
 */
package com.seltevio.access.bridge

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AudioRecorder
import unnamed.AudioSink
import unnamed.CameraRepository
import unnamed.PermissionValue
import unnamed.PermissionManager.Permission
import unnamed.isGranted
import unnamed.permissionsStateHistory

class AndroidAudioBridge(context: Context) : CoroutineScope {

    /**
     * MainScope runs on the main dispatcher, so the permission collector launched in init runs on
     * the main thread.
     */
    private val delegate = MainScope()
    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    // Used by the native side.
    private var nativeHandle: Long = 0

    private val provider = CameraRepository.audioProvider(context)
    private val runtimePermissionManager = provider.permissionManager()
    private var player: AudioSink? = null
    private var recorder: AudioRecorder? = null

    /**
     * When the permission is already granted, this reports true right away; otherwise it only
     * marks the request, and the result arrives later through the collector in init.
     */
    fun requestAudioRecordPermission() {
        with (runtimePermissionManager) {
            if (isGranted(Permission.AudioRecorder)) {
                onAudioRecordPermissionReceived(true)
            } else {
                markRequested(Permission.AudioRecorder)
            }
        }
    }

    /**
     * Releases any existing player before building the new one, so only one sink is ever held; it
     * always returns true.
     */
    fun createAudioPlayer(channelsCount: Int, sampleRate: Int): Boolean {
        if (player != null) {
            destroyAudioPlayer()
        }
        player = provider.createAudioSink(channelsCount, sampleRate)
        return true
    }

    fun createAudioRecorder(channelsCount: Int, sampleRate: Int): Boolean {
        if (recorder != null) {
            destroyAudioRecorder()
        }
        // The recorder calls this lambda with each recorded buffer, and the lambda passes the
        // buffer unchanged to native code.
        recorder = provider.createBufferedAudioSink(channelsCount, sampleRate) {
            onAudioDataRecorded(it)
        }
        return true
    }

    @Suppress("unused")
    fun destroyAudioPlayer() {
        player?.release()
        player = null
    }

    @Suppress("unused")
    fun destroyAudioRecorder() {
        recorder?.release()
        recorder = null
    }

    @Suppress("unused")
    fun pauseAudioPlayer() {
        player?.pause()
    }

    @Suppress("unused")
    fun playAudioData(frameData: ShortArray) : Boolean {
        player?.let {
            it.writeFrames(frameData)
            return true
        }
        return false
    }

    private external fun onAudioDataRecorded(buffer: ShortArray)
    private external fun onAudioRecordPermissionReceived(result: Boolean)

    init {
        // Reports every recorded change of the audio record permission to the native side.
        launch {
            runtimePermissionManager.permissionsStateHistory().collect {
                // Skips history entries that do not involve the audio record permission; reports
                // true only for Granted and false for any other status.
                if (it.contains(Permission.AudioRecorder)) {
                    onAudioRecordPermissionReceived(
                        it.current.getStatus(Permission.AudioRecorder) == PermissionValue.Granted)
                }
            }
        }
    }
}
