/*
 * Lets native code stream frames from a camera player and list the available cameras. Native code
 * calls startStreaming with size, format and device id, and each frame comes back through the
 * external callback. The frame arrives as arrays of bytes with matching line sizes. stopStreaming
 * ends the stream on the same player.
 */
package com.seltevio.access.bridge

import android.content.Context
import com.seltevio.camera.RemoteCameraData
import unnamed.CameraRepository

class RemoteCameraBridge(val context: Context) {
    private val provider = CameraRepository.cameraProvider(context)
    private var remoteCameraManager = provider.createPlayer()
    // Used by the native side.
    private var nativeHandle: Long = 0

    fun startStreaming(width: Int, height: Int, streamFormat: Int, deviceId: String) {
        remoteCameraManager.startStreaming(
            width = width,
            height = height,
            format = streamFormat,
            deviceId = deviceId,
            onRemoteCameraFrameAvailable = { id, byteArrays, lineSizes ->
                onRemoteCameraFrameAvailable(id, byteArrays, lineSizes)
            }
        )
    }

    fun stopStreaming() {
        remoteCameraManager.stopStreaming()
    }

    fun getDeviceCameraList(): List<RemoteCameraData> =
        remoteCameraManager.listCameras()

    private external fun onRemoteCameraFrameAvailable(
        deviceId: String,
        byteArrays: Array<ByteArray>,
        lineSizes: IntArray
    )
}
