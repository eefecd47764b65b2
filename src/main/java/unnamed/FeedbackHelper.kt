package unnamed

import android.view.Menu
import android.view.MenuItem
import com.seltevio.access.ui.help.StartPoint

/** The feedback and help menu of a screen, and problem reports sent from it. */
interface FeedbackHelper {
    fun sendReport(isCrashReport: Boolean, startPoint: StartPoint, bitmapSource: BitmapSource, serverId: String?)

    fun onMenuItemSelected(item: MenuItem, bitmapSource: BitmapSource): Boolean

    fun prepareMenu(menu: Menu)

    fun openHelp(startPoint: StartPoint, bitmapSource: BitmapSource)
}
