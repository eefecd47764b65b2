package com.seltevio.remotecamera.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants.RemoteCameraStreamFormat
import com.seltevio.camera.RemoteCameraData
import unnamed.FrameEncoder
import unnamed.H264Encoder
import unnamed.Logger
import unnamed.isSideways
import unnamed.toSurfaceRotation

class RemoteFrameCaptureManager constructor(val context: Context) {

    private var serviceConnection: CaptureServiceConnection? = null

    private var encoder: FrameEncoder? = null

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Each field is nulled after release, so repeated calls are harmless. The encoder is stopped
     * before the service executor is drained.
     */
    private fun releaseResources() {
        encoder?.apply {
            stop()
            release()
            encoder = null
        }

        serviceConnection?.apply {
            stopService()
            context.unbindService(this)
            serviceConnection = null
        }

        cameraProvider = null
    }

    @OptIn(ExperimentalCamera2Interop::class)
    private fun startCapturer2(camera: RemoteCameraData, width: Int, height: Int, streamFormat: RemoteCameraStreamFormat, onRemoteFrameCapture: (String, Array<ByteArray>, IntArray) -> Unit) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        val runnable = Runnable {
            cameraProvider = cameraProviderFuture.get()
            val cameraSelector = CameraSelector.Builder().addCameraFilter { cameras -> cameras.filter { Camera2CameraInfo.from(it).cameraId == camera.cameraId } }.build()
            try {
                cameraProvider?.unbindAll()

                // If the service disconnected or was released before the future completed, nothing
                // is bound.
                val lifecycleOwner = serviceConnection?.getLifecycleOwner() ?: return@Runnable

                cameraProvider?.bindToLifecycle(lifecycleOwner, cameraSelector, createImageAnalysis(camera, width, height, streamFormat, onRemoteFrameCapture))

            } catch (e: IllegalStateException) {
                Logger.exception("RemoteFrameCaptureManager", "Use case binding failed", e)
            } catch (e: IllegalArgumentException) {
                Logger.exception("RemoteFrameCaptureManager", "Use case binding failed", e)
            }

        }
        cameraProviderFuture.addListener(runnable, ContextCompat.getMainExecutor(context))
    }

    fun startCapturer(camera: RemoteCameraData, width: Int, height: Int, streamFormat: RemoteCameraStreamFormat, onRemoteFrameCapture: (String, Array<ByteArray>, IntArray) -> Unit) {
        // A new start first tears down any previous encoder and service binding.
        releaseResources()
        val service = Intent(context, RemoteFrameCaptureService::class.java)
        val connection = CaptureServiceConnection(camera, width, height, streamFormat, onRemoteFrameCapture)
        // Flags 0 means binding does not create the service. startService below creates it, and
        // onServiceConnected then starts capture.
        context.bindService(service, connection, 0)
        this.serviceConnection = connection

        context.startService(service)

        Logger.debug("RemoteFrameCaptureManager", "startStreaming: started service for id: ${camera.cameraId}")
    }

    fun stopStreaming2() {
        releaseResources()
        Logger.debug("RemoteFrameCaptureManager", "stopStreaming(): stopped the capture manager")
    }

    private fun createImageAnalysis(camera: RemoteCameraData, width: Int, height: Int, streamFormat: RemoteCameraStreamFormat, onRemoteFrameCapture: (String, Array<ByteArray>, IntArray) -> Unit): ImageAnalysis {
        Logger.debug("RemoteFrameCaptureManager", "ImageAnalysisUseCase for $width x $height an format as $streamFormat")
        val imageAnalysisBuilder = ImageAnalysis.Builder()

        imageAnalysisBuilder.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
        imageAnalysisBuilder.setOutputImageRotationEnabled(false)
        imageAnalysisBuilder.setTargetRotation(camera.deviceOrientation.toSurfaceRotation())

        val isRotated = camera.targetRotation.isSideways()
        // Sideways rotation swaps the sides, e.g. 640x480 becomes a 480x640 target.
        val targetResolution = Size(if (isRotated) height else width, if (isRotated) width else height)

        // Always picks the target resolution, whatever the camera offers
        val resolutions = ResolutionSelector.Builder().setResolutionFilter { _: List<Size>, _: Int ->
            listOf(targetResolution)
        }.build()

        imageAnalysisBuilder.setResolutionSelector(resolutions)

        val imageAnalysisUseCase = imageAnalysisBuilder.build()

        // Only H264 is supported. Any other format throws IllegalStateException before an encoder
        // is set.
        when (streamFormat) {
            RemoteCameraStreamFormat.H264 -> encoder = H264Encoder().apply {
                // Each encoded frame is sent as a one-element array with its byte length.
                fun forwardEncodedFrame(cap: ByteArray) = onRemoteFrameCapture(camera.cameraId, arrayOf(cap), intArrayOf(cap.size))

                configure(width, height, ::forwardEncodedFrame)

                // Without a connected service no analyzer is set, so frames are never encoded.
                serviceConnection?.getExecutorService()?.apply {
                    imageAnalysisUseCase.setAnalyzer(this) {
                        encode(it)
                    }
                }
            }
            else -> throw IllegalStateException("Can't create encoder for $streamFormat stream format")
        }

        return imageAnalysisUseCase
    }

    inner class CaptureServiceConnection(val camera: RemoteCameraData, val width: Int, val height: Int, val streamFormat: RemoteCameraStreamFormat, val onRemoteFrameCapture: (String, Array<ByteArray>, IntArray) -> Unit) : ServiceConnection {
        var service: RemoteFrameCaptureService? = null

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only for the in-process LocalBinder.
            this.service = (service as RemoteFrameCaptureService.LocalBinder).service
            startCapturer2(camera, width, height, streamFormat, onRemoteFrameCapture)
            Logger.debug("RemoteFrameCaptureManager", "startCapturer(): onServiceConnected")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing this makes getLifecycleOwner and getExecutorService return null, so a
            // pending startCapturer2 binds nothing.
            service = null
            cameraProvider?.unbindAll()

            Logger.debug("RemoteFrameCaptureManager", "onServiceDisconnected")
        }

        fun getExecutorService() = service?.executor

        fun getLifecycleOwner(): LifecycleOwner? = service

        fun stopService() {
            service?.shutdownExecutor()
        }

    }

}
