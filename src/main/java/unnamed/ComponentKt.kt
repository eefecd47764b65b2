package unnamed

import androidx.fragment.app.Fragment

/** The root component, found through the fragment's application. */
fun component(fragment: Fragment): AppComponent2 = AppComponentHolder.get(fragment.requireContext())
