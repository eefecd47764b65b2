package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Web links get the user's locale in place of their locale token; links without one stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rAT")
class LocaleCompatTest {
    @Test
    fun `the locale token becomes the primary locale`() {
        val locale = RuntimeEnvironment.getApplication().getLocaleCompat()
        assertEquals("https://www.vendor.example/support/ras21-de_AT", locale.localize("https://www.vendor.example/support/ras21-@LOCALE@"))
        assertEquals("https://kb.example/ras21_de_AT_kb_index", locale.localize("https://kb.example/ras21_@LOCALE@_kb_index"))
        assertEquals("https://kb.example/plain", locale.localize("https://kb.example/plain"))
    }
}
