package unnamed

import android.content.res.Configuration
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.ras.ui.pinlock.PinLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** With a PIN set, the app locks when it comes to the front and the PIN unlocks it. */
@RunWith(RobolectricTestRunner::class)
class PinLockJobTest {
    @Test
    fun locksOnReturnAndUnlocksWithPin() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PinPreferences(app)
        prefs.pinHash = "2580".hashPin(); prefs.isPinEnabled = true
        val host = Robolectric.buildActivity(PinRulesTest.PinSettingsHost::class.java).setup()
        assertTrue(PinLockState.active)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PinLockActivity::class.java.name, intent.component!!.className)
        val lockController = Robolectric.buildActivity(PinLockActivity::class.java, intent).setup()
        val lock = lockController.get()
        for (id in listOf(R.id.view_key2, R.id.view_key5, R.id.view_key8, R.id.view_key0)) lock.findViewById<android.view.View>(id)!!.performClick()
        assertTrue(lock.isFinishing)
        assertFalse(PinLockState.active)
        lockController.pause().stop().destroy()
        host.pause().stop()
        host.start().resume()
        assertTrue(PinLockState.active)
    }

    @Test
    fun turningTheUnlockedScreenKeepsItUnlocked() {
        val app = RuntimeEnvironment.getApplication()
        PinPreferences(app).apply { pinHash = "2580".hashPin(); isPinEnabled = true }
        fun pinScreens() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == PinLockActivity::class.java.name }.toList()
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup()
        assertTrue(PinLockState.active)
        val lockController = Robolectric.buildActivity(PinLockActivity::class.java, pinScreens().single()).setup()
        for (id in listOf(R.id.view_key2, R.id.view_key5, R.id.view_key8, R.id.view_key0)) lockController.get().findViewById<android.view.View>(id)!!.performClick()
        lockController.pause().stop().destroy()
        assertFalse(PinLockState.active)

        launcher.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertFalse(PinLockState.active)
        assertTrue(pinScreens().isEmpty())
        launcher.pause().stop()
        launcher.start().resume()
        assertTrue(PinLockState.active)
    }

    @Test
    fun theFingerprintUnlocksWhereTheDeviceOffersIt() {
        val app = RuntimeEnvironment.getApplication()
        PinPreferences(app).apply { pinHash = "2580".hashPin(); isPinEnabled = true }
        val biometrics = app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val lock = Robolectric.buildActivity(PinLockActivity::class.java).setup().get()
        val fingerprint = lock.findViewById<android.view.View>(R.id.view_fingerprint)!!
        assertEquals(android.view.View.VISIBLE, fingerprint.visibility)

        fingerprint.performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(lock.isFinishing)
    }
}
