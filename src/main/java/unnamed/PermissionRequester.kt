package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Shows the system request for an Android permission from its fragment and tells the listeners
 * whether it was granted. It must be made before the fragment is created (it registers the
 * request with the fragment).
 */
class PermissionRequester(fragment: Fragment) {
    private val listeners = ObserverList<Listener>()

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        listeners.snapshot().forEach { it.onRequestPermissionsResult(granted) }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun requestPermission(androidPermission: String) {
        launcher.launch(androidPermission)
    }

    interface Listener {
        fun onRequestPermissionsResult(granted: Boolean)
    }
}
