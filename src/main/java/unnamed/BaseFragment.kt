package unnamed

import androidx.fragment.app.Fragment

/**
 * The root of the app's fragments.
 */
abstract class BaseFragment : Fragment()
