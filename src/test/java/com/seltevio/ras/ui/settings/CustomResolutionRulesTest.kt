package com.seltevio.ras.ui.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceViewIds
import unnamed.R
import unnamed.idleUntil
import unnamed.views

/**
 * The custom resolution screen offers the core's video modes (the rows past them are hidden); a
 * typed size outside the frame limits is refused with the width's error and saves nothing; a picked
 * mode is the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class CustomResolutionRulesTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    private fun Activity.row(keyRes: Int): RasRadioButtonPreference =
        views(window.decorView).first { it is RasPreference && it.key == getString(keyRes) } as RasRadioButtonPreference

    @Test
    fun offersTheCoresModesRefusesASizeOutOfLimitsAndReturnsThePickedMode() {
        idleUntil { app.rootComponent.getCoreStore().displayDefaults.videoModesList.size == 4 }
        val screen = Robolectric.buildActivity(CustomResolutionPreferenceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1920 x 1080", screen.row(R.string.key_server_display_resolution_custom_4).title)
        assertEquals(View.GONE, screen.row(R.string.key_server_display_resolution_custom_5).visibility)

        val custom = views(screen.window.decorView).first { it is CustomResolutionRadioButtonPreference }
        val width = custom.requireViewById<EditText>(PreferenceViewIds.width_value)
        width.setText("5000")
        custom.requireViewById<EditText>(PreferenceViewIds.height_value).setText("900")
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        assertNotNull(width.error)

        screen.row(R.string.key_server_display_resolution_custom_4).dispatchPreferenceChange(true)
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(1920 to 1080, CustomResolutionPreferenceActivity.VideoModeContract()
            .parseResult(Activity.RESULT_OK, shadowOf(screen).resultIntent)!!.let { it.width to it.height })
    }
}
