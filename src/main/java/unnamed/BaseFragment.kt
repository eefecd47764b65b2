package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The root of the app's fragments. A fragment gets its dependencies from its component in
 * registerPermissionListener, which runs when the fragment is attached, before onCreate.
 */
abstract class BaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerPermissionListener()
    }

    open fun registerPermissionListener() {
    }
}
