package unnamed

import android.os.Looper
import androidx.preference.PreferenceManager
import com.seltevio.access.client.RemoteClient
import com.seltevio.ras.entities.DisplaySettings
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSettingsRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private var syncs = 0
    private val remoteClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteClient::class.java)) { _, method, _ ->
        if (method.name == "syncSettings") syncs++
        null
    } as RemoteClient
    private val settings: KeyboardSettings = AppPreferences(context, remoteClient)

    @Test
    fun keyboardLayoutsKeepOneInUseThatIsTurnedOn() {
        assertArrayEquals(arrayOf("en_us"), settings.languages)

        settings.languages = arrayOf("en_us", "de_de", "xx_xx")
        settings.language = "de_de"
        assertArrayEquals(arrayOf("en_us", "de_de"), settings.languages)
        assertEquals("de_de", settings.currentLayoutId)

        // Turning off the layout in use falls back to the default one.
        settings.languages = arrayOf("en_us")
        assertEquals("en_us", settings.currentLayoutId)
    }

    @Test
    fun valuesComeBackAsStoredAndEachChangeIsSynced() {
        val modes = listOf(DisplaySettings.VideoMode(1920, 1080, 150), DisplaySettings.VideoMode(1280, 720, 100))
        settings.setCustomVideoModes(modes)
        assertEquals(modes, settings.getCustomVideoModes())

        settings.desktopShortcutIds = setOf("a", "b")
        assertEquals(setOf("a", "b"), settings.desktopShortcutIds)
        settings.startUpShortcutIds = emptySet()
        assertEquals(emptySet<String>(), settings.startUpShortcutIds)

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sleepPreventerMode", "-1").apply()
        assertEquals(-1, settings.runInBackgroundTimeout)

        settings.isPinEnabled = true
        assertTrue(PinPreferences(context).isPinEnabled)
        settings.recreateShortcuts = true
        assertFalse(settings.isFolderShortcutCreated)

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(syncs > 0)
    }
}
