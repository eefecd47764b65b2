package unnamed

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentManager

/** The alerts a screen owes the user when it comes to the front; true when one is shown. */
interface UserMessageHandler {
    fun showAlerts(activity: Activity, fragmentManager: FragmentManager, contextUri: Uri): Boolean
}
