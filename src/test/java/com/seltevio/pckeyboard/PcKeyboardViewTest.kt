package com.seltevio.pckeyboard

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seltevio.pckeyboard.model.PcKeyboard
import unnamed.LanguageChoiceStore
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Extent
import unnamed.GapSize
import unnamed.ItemFrame
import unnamed.KeyMapping
import unnamed.Language
import unnamed.LayoutParent
import unnamed.NestedFrame
import unnamed.PaddingSize
import unnamed.PcKeyboardDesc
import unnamed.PcKeyboardDesc.Content

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PcKeyboardViewTest {
    private fun frame(x: Int, width: Int, gap: Int = 0) =
        NestedFrame(ItemFrame(Extent(x, width), GapSize(gap, gap)), ItemFrame(Extent(0, 40), GapSize(gap, gap)))

    private fun page(code: Int?, vararg keys: Pair<Int, Content>): PcKeyboardDesc.PageDesc {
        val pageLayout = LayoutParent(null, frame(0, 300))
        val rowLayout = LayoutParent(pageLayout, frame(0, 300))
        val keyDescs = keys.mapIndexed { i, (keyCode, content) ->
            PcKeyboardDesc.KeyDesc(keyCode, content, PaddingSize(GapSize(1, 1), GapSize(1, 1)), LayoutParent(rowLayout, frame(i * 100, 100, 2)))
        }
        return PcKeyboardDesc.PageDesc(listOf(PcKeyboardDesc.RowDesc(keyDescs, rowLayout)), code, null, pageLayout)
    }

    private val keyboard = PcKeyboard(
        KeyMapping(mapOf(KeyMapping.ModifierKey.SHIFT to 42), mapOf(KeyMapping.SpecialKey.SPACE to 57), emptyMap(), mapOf(KeyMapping.Function.LANG to 1050))
    )
    private val events = ArrayList<PcKeyboard.Event>()
    private val view = PcKeyboardViewWithSwitcher(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.keyBackground, "@drawable/key_selector").build()
    ).apply {
        keyboard = this@PcKeyboardViewTest.keyboard.also { it.events.addListener { e -> events += e } }
        desc = PcKeyboardDesc(
            listOf(
                page(null, 42 to Content.SingleLabel("Shift"), 30 to Content.create(null, null, "a A", null), 1024 to Content.SingleLabel("Fn")),
                page(1024, 57 to Content.Blank, 1050 to Content.SingleLabel("Lang"))
            )
        )
    }

    private fun tap(x: Float, y: Float = 20f) {
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tapsPressKeysStickModifiersAndSwitchPages() {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(300, view.measuredWidth)
        assertEquals(40, view.measuredHeight)

        tap(50f)
        assertTrue(keyboard.isArmed(42))
        assertEquals(setOf(KeyMapping.ModifierKey.SHIFT), keyboard.state().activeKeyMapping().modifiers)
        view.draw(Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888)))

        tap(150f)
        assertFalse(keyboard.isArmed(42))
        tap(50f)
        tap(50f)
        assertTrue(keyboard.isLocked(42))
        tap(150f)
        assertTrue(keyboard.isLocked(42))

        // Below the keys, but within the hit slop of the Fn key: the page of its code opens.
        tap(250f, 44f)
        assertEquals(1, view.currentPageIndex)
        assertEquals(listOf(42, 42, 30, 30, 42, 42, 42, 42, 30, 30, 1024, 1024), events.map { it.key.code })
        assertEquals(PcKeyboard.KeyAction.RELEASE, events.last().action)

        // Far from every key: nothing is pressed.
        tap(290f, 200f)
        assertEquals(12, events.size)
        // a device keyboard's Shift held around a key (a chord) does not stay armed
        val shift = PcKeyboard.Key(42)
        keyboard.release(shift) // unlocks
        listOf(shift, PcKeyboard.Key(30)).forEach(keyboard::press)
        listOf(PcKeyboard.Key(30), shift).forEach(keyboard::release)
        assertFalse(keyboard.isArmed(42) || keyboard.isLocked(42))
    }

    @Test
    fun languageKeyCyclesTheChosenLanguagesShownOnTheSpaceKey() {
        val switcher = LanguageChoiceStore(Language.ENGLISH, setOf(Language.GERMAN, Language.ENGLISH))
        view.switcher = switcher
        view.currentPageIndex = 1
        assertEquals(mapOf(57 to Content.SingleLabel("English")), view.contentOverride)

        tap(150f)
        assertEquals(Language.GERMAN, switcher.state.language)
        assertEquals(mapOf(57 to Content.SingleLabel("Deutsch")), view.contentOverride)
        tap(150f)
        assertEquals(Language.ENGLISH, switcher.state.language)
    }
}
