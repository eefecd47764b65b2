package unnamed

import android.app.Activity
import android.os.Looper
import com.seltevio.ras.ui.pinlock.EnterPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the settings: choosing a PIN (typed twice) sets it, and the lock takes it. */
@RunWith(RobolectricTestRunner::class)
class SetPinTest {
    @Test
    fun aChosenPinIsKeptAsItsHash() {
        val app = RuntimeEnvironment.getApplication()
        val intent = EnterPinActivity.Contract(EnterPinActivity.Mode.CHANGE_PIN).createIntent(app, Unit)
        val activity = Robolectric.buildActivity(EnterPinActivity::class.java, intent).setup().get()
        repeat(2) {
            for (id in listOf(R.id.view_key1, R.id.view_key3, R.id.view_key7, R.id.view_key9, R.id.view_done)) activity.findViewById<android.view.View>(id)!!.performClick()
            // Confirming comes on a fresh page.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1379".hashPin(), PinPreferences(app).pinHash)
    }
}
