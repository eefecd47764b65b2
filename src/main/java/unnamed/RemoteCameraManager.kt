package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.camera.RemoteCameraData
import com.seltevio.camera.SupportedMediaFormat
import com.seltevio.remotecamera.service.RemoteFrameCaptureManager

/**
 * The RemoteCameraManager is responsible for managing the camera devices available on the client.
 *
 * @property context The context of the application.
 * @property runtimePermissions The permission manager responsible for camera permissions.
 */
class RemoteCameraManager(
    private val context: Context,
    private val runtimePermissions: PermissionManager
) : RemoteCameraController {

    // Service responsible for capturing frames from the camera.
    private val cameraService = RemoteFrameCaptureManager(context)

    // Mutable list to hold all camera devices.
    private val cameras = mutableListOf<RemoteCameraData>()

    companion object {
        // The stream format used by the camera service.
        private val STREAM_FORMAT = Constants_proto.Constants.RemoteCameraStreamFormat.H264
    }

    /**
     * Retrieves a list of available camera devices.
     *
     * This method is responsible for fetching a list of camera devices available on the client. It returns a list of
     * [RemoteCameraData] objects, each of which represents a camera device.
     *
     * @return A list of [RemoteCameraData] objects representing the available camera devices.
     */
    override fun listCameras(): List<RemoteCameraData> {
        // Only CameraAccessException is caught; any other failure propagates to the caller.
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIds = cameraManager.cameraIdList

            // Clear the list of cameras before populating it with new data.
            cameras.clear()

            // At most two cameras are kept, and a camera is skipped when it faces the same way as
            // the last one kept. E.g. ids listed rear, rear, front keep the first rear and the
            // front.
            var lastCameraFacing: Boolean? = null
            for (cameraId in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val targetRotation = getTargetRotation(characteristics)
                val isFront = isFrontCamera(characteristics)
                // Ensuring we don't add more than two cameras (front and rear).
                if ((lastCameraFacing == null || lastCameraFacing != isFront) && cameras.size <= 1) {
                    lastCameraFacing = isFront
                    cameras.add(
                        RemoteCameraData(
                            cameraId = cameraId,
                            name = context.getString(if (isFront) R.string.front_camera else R.string.rear_camera),
                            targetRotation = targetRotation,
                            deviceOrientation = context.currentRotation(),
                            supportedMediaFormatList = getSupportedFormats(
                                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP),
                                targetRotation.isSideways()
                            )
                        )
                    )
                }
            }
            // A copy is returned, so a later listing does not change what callers already hold.
            return cameras.toList()
        } catch (e: CameraAccessException) {
            // Log the error and return an empty list in case of failure.
            Logger.error("RemoteCameraManager", "Unable to fetch camera list: ${e.message}")
            return emptyList()
        }
    }

    /**
     * Starts streaming the video feed from the specified camera device.
     *
     * @param width The width of the desired stream.
     * @param height The height of the desired stream.
     * @param format The format of the desired stream.
     * @param deviceId The ID of the camera device to stream from.
     * @param onRemoteCameraFrameAvailable A callback function to handle the available frames.
     */
    override fun startStreaming(
        width: Int,
        height: Int,
        format: Int,
        deviceId: String,
        onRemoteCameraFrameAvailable: (id: String, dataChunks: Array<ByteArray>, sizes: IntArray) -> Unit
    ) {
        // Logging the request to start streaming.
        Logger.info("RemoteCameraManager", "Start streaming, deviceId = $deviceId, resolution = ${width}x$height")

        // Retrieve the camera with the specified deviceId.
        val camera = cameras.firstOrNull { it.cameraId == deviceId }

        // If the camera is not found, log the error and return.
        if (camera == null) {
            // This happens when listCameras has not run yet or no longer reports this id.
            Logger.error("RemoteCameraManager", "Can't start streaming: unable to find camera with id = $deviceId")
            return
        }

        val streamFormat = toStreamFormat(format)
        // Only H264 is accepted: another known format fails this check with IllegalStateException,
        // and an unknown number already throws in toStreamFormat.
        check(streamFormat == STREAM_FORMAT)

        // Request necessary runtime permissions.
        runtimePermissions.markRequested(PermissionManager.Permission.Camera)
        // Start streaming the video feed from the camera.
        cameraService.startCapturer(camera, width, height, streamFormat = streamFormat, onRemoteFrameCapture = onRemoteCameraFrameAvailable)
    }

    /**
     * Stops the ongoing camera streaming process started by [startStreaming].
     */
    override fun stopStreaming() {
        // Stop the camera service that is responsible for capturing frames from the camera.
        cameraService.stopStreaming2()
    }

    /**
     * Calculates the target rotation for the camera.
     */
    private fun getTargetRotation(characteristics: CameraCharacteristics): Rotation {
        // A missing sensor orientation is treated as 0.
        val cameraSensorRotation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
        val isFrontCamera = isFrontCamera(characteristics)
        val windowRotation = context.currentRotation().toDegrees()
        val rotationMultiplier = if (isFrontCamera) 1 else -1
        // Front cameras subtract the window rotation and rear cameras add it; the +360 keeps the
        // sum non-negative before the modulo. E.g. rear, sensor 90, window 90: (90 + 90 + 360) %
        // 360 = 180. Front, sensor 270, window 90: (270 - 90 + 360) % 360 = 180.
        val rotation = (cameraSensorRotation - windowRotation * rotationMultiplier + 360) % 360
        return Rotation.fromDegrees(rotation)
    }

    /**
     * Determines whether the camera is the front camera.
     */
    private fun isFrontCamera(characteristics: CameraCharacteristics): Boolean {
        return characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT
    }

    /**
     * Lists the YUV_420_888 output sizes, swapping width and height when requested.
     */
    private fun getSupportedFormats(streamConfigurationMap: StreamConfigurationMap?, swapDimensions: Boolean): List<SupportedMediaFormat> {
        return if (streamConfigurationMap != null) {
            // Only YUV_420_888 outputs are reported, yet every size is advertised with the H264
            // data format.
            val formats = streamConfigurationMap.outputFormats
                .asIterable()
                .filter { it == ImageFormat.YUV_420_888 }

            formats.flatMap { format ->
                streamConfigurationMap.getOutputSizes(format)?.map { size ->
                    val minFrameDuration = streamConfigurationMap.getOutputMinFrameDuration(format, size)

                    // Width and height swap when the rotation turns the frame sideways, so sizes
                    // match the rotated image. minimalFrameDuration is fixed at 1,000,000,000 ns
                    // (one second); frameDuration is the sensor's minimum for that size.
                    SupportedMediaFormat(
                        width = if (swapDimensions) size.height else size.width,
                        height = if (swapDimensions) size.width else size.height,
                        frameRateNumerator = 1000L * 1000L * 1000L,
                        frameRateDenominator = minFrameDuration,
                        streamFormat = STREAM_FORMAT.number
                    )
                } ?: listOf()
            }
        } else {
            // No stream configuration map gives an empty format list.
            listOf()
        }
    }

    /**
     * A number with no enum constant throws instead of returning null.
     */
    private fun toStreamFormat(value: Int): Constants_proto.Constants.RemoteCameraStreamFormat {
        return Constants_proto.Constants.RemoteCameraStreamFormat.forNumber(value)
            ?: throw IllegalStateException("Unknown stream format $value")
    }
}
