package unnamed

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentManager

/** Shows what a NavigationActivity's context needs once the core has restored that context. */
fun interface ContextRestorer {
    fun restoreContext(activity: Activity, fragmentManager: FragmentManager, contextUri: Uri)
}
