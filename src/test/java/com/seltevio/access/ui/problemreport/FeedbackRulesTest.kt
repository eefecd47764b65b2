package com.seltevio.access.ui.problemreport

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.seltevio.access.ui.help.StartPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentHolder
import unnamed.BitmapSource
import unnamed.dispatch

/** The help menu item saves the screen as the report's only screenshot and opens help with it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `help from the menu keeps one screenshot, named by the report, and opens help with it`() {
        val folder = AppComponentHolder.get(app).getFileUtils().getScreenshotFolder(app)
        val old = folder.resolve("Screenshot-OLD.png").apply { writeBytes(byteArrayOf(1)) }
        val viewModel = FeedbackViewModel(app, SavedStateHandle())
        val effect = GlobalScope.async(Dispatchers.Unconfined) { viewModel.effects.first() }
        val screen = object : BitmapSource {
            override fun get(): Bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        }
        viewModel.dispatch(FeedbackViewModel.Event.HelpMenuItemClicked(StartPoint.HostsScreen, screen))
        val end = System.currentTimeMillis() + 15000
        while (!effect.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val help = effect.getCompleted() as FeedbackViewModel.Effect.NavigateToHelpScreen
        assertEquals(StartPoint.HostsScreen, help.startPoint)
        assertEquals("Screenshot-${help.reportId.uppercase()}.png", help.file!!.name)
        assertTrue(help.file!!.exists())
        assertFalse(old.exists())
        assertFalse(viewModel.uiState.isOverlayShown)
    }
}
