package unnamed

import com.seltevio.camera.RemoteCameraData

/**
 * The device cameras the session can use as its webcam.
 */
interface RemoteCameraController {
    fun listCameras(): List<RemoteCameraData>

    fun startStreaming(
        width: Int,
        height: Int,
        format: Int,
        deviceId: String,
        onRemoteCameraFrameAvailable: (id: String, dataChunks: Array<ByteArray>, sizes: IntArray) -> Unit
    )

    fun stopStreaming()
}
