package unnamed

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Leaving a session asks first: only the disconnect button ends it, cancel keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisconnectConfirmationDialogTest {
    private fun button(view: View, text: String): Button {
        val found = ArrayList<View>()
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.filterIsInstance<Button>().single()
    }

    @Test
    fun onlyTheDisconnectButtonConfirms() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        for (choice in listOf(R.string.dialog_cancel, R.string.dialog_disconnect)) {
            val dialog = DisconnectConfirmationDialog().apply { onConfirm = { confirmed++ } }
            dialog.show(activity.supportFragmentManager, "disconnect")
            ShadowLooper.idleMainLooper()
            button(dialog.requireView(), activity.getString(choice)).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isAdded)
        }
        assertEquals(1, confirmed)
    }
}
