package com.seltevio.ras.ui.servers

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CameraSettingsFragment
import unnamed.CameraSettingsViewModel
import unnamed.R
import unnamed.answerPermissionRequest
import unnamed.dispatch
import unnamed.withValues

/** The edited server's camera screen turns camera redirection on once the camera is allowed. */
@RunWith(RobolectricTestRunner::class)
class CameraSettingsJobTest {
    @Test
    fun theCameraScreenTurnsRedirectionOnOnceTheCameraIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val server = EditServerActivity.createPlaceholder("rdp1.farm.test").withValues(name = "Farm")
        val intent = EditServerActivity.createIntent(app, server, ClientControlPolicy.getDefaultInstance(), EditServerActivity.Mode.EDIT)
        val edit = Robolectric.buildActivity(EditServerActivity::class.java, intent).setup().get()

        edit.onEditClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = edit.supportFragmentManager.findFragmentById(R.id.container) as CameraSettingsFragment
        val viewModel = ViewModelProvider(screen)[CameraSettingsViewModel::class.java]
        assertFalse(viewModel.uiState.isRedirectionSwitcherChecked())
        // Turned on without the camera: the screen asks for it, and the user allows it.
        viewModel.dispatch(CameraSettingsViewModel.CameraEvent.RedirectCameraSwitcherClicked)
        assertEquals(listOf(Manifest.permission.CAMERA), edit.answerPermissionRequest(granted = true))
        assertTrue(viewModel.uiState.isRedirectionSwitcherChecked())
        assertTrue(edit.getDataModel().data.camera.enabled)
    }
}
