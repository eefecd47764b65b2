package com.seltevio.scancodekeyboard

import android.app.Application
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode
import com.seltevio.scancodekeyboard.view.ScanCodeKeyboardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Language
import unnamed.LanguageKeyboards
import unnamed.ScanCodeListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanCodeKeyboardViewTest {
    private val sent = ArrayList<Pair<Int, Mode>>()
    private var language: Language? = null
    private val view = ScanCodeKeyboardView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.keyBackground, "@drawable/scan_code_keyboard_key_selector")
            .build()
    ).apply {
        setScanCodeKeyboardListener(object : ScanCodeListener {
            override fun onScanCode(scanCode: Int, action: Mode) {
                sent += scanCode to action
            }

            override fun onLanguageChanged(languageKeyboards: LanguageKeyboards) {
                language = languageKeyboards.language
            }
        })
    }

    @Test
    fun keysSendScanCodesAndShiftHoldsForOneKey() {
        view.onKey(30, intArrayOf(30))
        view.onKey(42, intArrayOf(42))
        view.onKey(16, intArrayOf(16))
        view.onKey(16, intArrayOf(16))
        assertEquals(
            listOf(30 to Mode.PressAndRelease, 42 to Mode.Press, 16 to Mode.PressAndRelease, 42 to Mode.Release, 16 to Mode.PressAndRelease),
            sent
        )
    }

    @Test
    fun switchesLayoutAndLanguage() {
        view.onKey(259, intArrayOf(259))
        assertEquals(listOf(12, 13), view.keyboard.keys.take(2).map { it.codes[0] })
        assertEquals(listOf<Pair<Int, Mode>>(), sent.filter { it.first != 42 })

        view.setLanguage(Language.GERMAN)
        assertEquals(Language.GERMAN, language)
        // Back on the character layout, with the language name on the space bar and Z where the US layout has Y.
        val labels = view.keyboard.keys.associate { it.codes[0] to it.label.toString() }
        assertEquals("Deutsch", labels[57])
        assertEquals("z", labels[21])
    }
}
