package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.view.Surface
import org.robolectric.RuntimeEnvironment
import com.seltevio.camera.SupportedMediaFormat
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDisplay

/** Which device cameras the session is offered, how they are turned, and in which sizes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteCameraManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val requested = mutableListOf<PermissionManager.Permission>()
    private val permissions = object : PermissionManager {
        override val permissionStates = MutableStateFlow(PermissionStates())
        override fun markRequested(permissionId: PermissionManager.Permission) {
            requested += permissionId
        }
    }

    private fun addCamera(id: String, facing: Int, sensor: Int, map: StreamConfigurationMap? = null) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, sensor)
        map?.let { shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, it) }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /** YUV 640x480 (33 ms) and 1280x720 (50 ms), and a private-format size that is not offered. */
    private fun configurationMap(): StreamConfigurationMap {
        val yuv = ImageFormat.YUV_420_888
        val configurations = arrayOf(
            StreamConfiguration(yuv, 640, 480, false),
            StreamConfiguration(yuv, 1280, 720, false),
            StreamConfiguration(0x22, 4000, 3000, false)
        )
        val durations = arrayOf(
            StreamConfigurationDuration(yuv, 640, 480, 33_000_000L),
            StreamConfigurationDuration(yuv, 1280, 720, 50_000_000L),
            StreamConfigurationDuration(0x22, 4000, 3000, 100_000_000L)
        )
        return StreamConfigurationMap(
            configurations, durations, arrayOf(), null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, false
        )
    }

    @Test
    fun keepsOneCameraPerFacingAtMostTwoTurnedByTheWindow() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90, configurationMap())
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, 90)
        addCamera("2", CameraCharacteristics.LENS_FACING_FRONT, 270)
        addCamera("3", CameraCharacteristics.LENS_FACING_BACK, 90)
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)

        val cameras = RemoteCameraManager(context, permissions).listCameras()

        assertEquals(listOf("0", "2"), cameras.map { it.cameraId })
        assertEquals(listOf("Rear camera", "Front camera"), cameras.map { it.name })
        // Rear adds the window's turn to the sensor's, front subtracts it.
        assertEquals(listOf(Rotation.ROTATION_180, Rotation.ROTATION_180), cameras.map { it.targetRotation })
        assertEquals(Rotation.ROTATION_90, cameras[0].deviceOrientation)
        assertEquals(emptyList<SupportedMediaFormat>(), cameras[1].supportedMediaFormatList)
        assertEquals(
            listOf(
                SupportedMediaFormat(640, 480, 1_000_000_000L, 33_000_000L, 1),
                SupportedMediaFormat(1280, 720, 1_000_000_000L, 50_000_000L, 1)
            ),
            cameras[0].supportedMediaFormatList
        )
    }

    @Test
    fun sidewaysCamerasOfferSizesTurned() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90, configurationMap())

        val camera = RemoteCameraManager(context, permissions).listCameras().single()

        assertEquals(Rotation.ROTATION_90, camera.targetRotation)
        assertEquals(listOf(480 to 640, 720 to 1280), camera.supportedMediaFormatList.map { it.width to it.height })
    }

    @Test
    fun streamingNeedsAListedCameraAndH264() {
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, 270)
        val manager = RemoteCameraManager(context, permissions)
        manager.startStreaming(640, 480, 1, "0") { _, _, _ -> }
        assertTrue("no camera listed yet: nothing is asked", requested.isEmpty())

        manager.listCameras()
        assertThrows(IllegalStateException::class.java) { manager.startStreaming(640, 480, 7, "0") { _, _, _ -> } }
        assertTrue(requested.isEmpty())
    }
}
