package unnamed

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaxDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: PaxDialog, tag: String): PaxDialog {
        DialogRegistry.show(activity.supportFragmentManager, dialog, tag)
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun buttonClickDismissesUnlessCancelOnButtonClickIsOff() {
        val clicks = mutableListOf<Int>()
        val listener = DialogInterface.OnClickListener { _, which -> clicks += which }
        val closing = show(PaxDialog.builder(activity).message("m").positiveListener(listener).build(), "closing")
        val staying = show(PaxDialog.builder(activity).message("m").positiveListener(listener)
            .cancelOnButtonClick(false).build(), "staying")

        closing.onPositiveButtonClick()
        staying.onPositiveButtonClick()
        ShadowLooper.idleMainLooper()
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE), clicks)
        assertNull(DialogRegistry.find(activity.supportFragmentManager, "closing"))
        assertNotNull(DialogRegistry.find(activity.supportFragmentManager, "staying"))
    }

    @Test
    fun registryKeepsTheFragmentAlreadyUnderItsTag() {
        val manager = activity.supportFragmentManager
        val first = DialogRegistry.getOrCreate(manager, "tag") { Fragment() }
        val again = DialogRegistry.getOrCreate(manager, "tag") { Fragment() }
        val dialog = DialogRegistry.showDialog(manager, "dialog") { PaxDialog.builder(activity).build() }
        manager.executePendingTransactions()
        val dialogAgain = DialogRegistry.showDialog(manager, "dialog") { PaxDialog.builder(activity).build() }

        assertSame(first, again)
        assertSame(dialog, dialogAgain)
    }
}
