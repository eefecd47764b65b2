package com.seltevio.access.bridge

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.util.Size
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.ras.RasApplication
import com.seltevio.remotecamera.service.RemoteFrameCaptureService
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.camera.ShadowCameraFrameSource
import stubs.camera.ShadowCameraImage
import stubs.core.Natives
import unnamed.addRas1
import unnamed.await
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil
import unnamed.openSessionScreen

/** A session that redirects the camera: the device camera streams H.264 to the core once the camera is permitted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraFrameSource::class, ShadowCameraImage::class])
class CameraJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @After
    fun tearDown() = ShadowMediaCodec.clearCodecs()

    @Test
    fun framesReachTheCoreWhenPermitted() {
        addBackCamera(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The host binds the capture service in process, as Android does for a local service.
        val service = Intent(app, RemoteFrameCaptureService::class.java)
        val controller = Robolectric.buildService(RemoteFrameCaptureService::class.java).create()
        val binder = controller.get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
        awaitEventSocket(app)
        val server = addRas1(app, RasServerSettings.newBuilder().setAudioMode(RasServerSettings.AudioMode.DoNotPlay)
            .setCameraRedirection(RasServerSettings.CameraRedirection.newBuilder().setEnabled(true)).build())
        openSessionScreen(app, server)
        val media = Natives.core().media
        idleUntil { media.frames.isNotEmpty() }
        core { app.rootComponent.rasRemoteClient().logOff(Natives.core().session.desktop(server.serverId)).await() }
        // The service stopped itself: the host ends it, and with it the camera's session.
        controller.destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(media.frames.isNotEmpty())
    }
}

/** The device under the host: a back camera (its frames come from the camera stand-ins) and the platform's H.264 encoder. */
fun addBackCamera(app: Application) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
    shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
    shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).build())
    shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    // The platform's H.264 encoder under the host: one NAL unit out for each image in.
    val size = 320 * 240 * 3 / 2
    ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(size, size) { _: ByteBuffer, output: ByteBuffer ->
        output.put(byteArrayOf(0, 0, 0, 1, 0x65))
    })
}
