package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The view of this fragment's view hierarchy with [id]; throws when there is none. */
fun Fragment.findRequiredView(id: Int): View = requireView().findView(id)
