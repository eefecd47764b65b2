/*
 * Shows a remote desktop screen in an overlay managed by DexDisplayManager instead of in the
 * fragment's own view. onCreateView adds the overlay and returns an empty placeholder View,
 * onViewCreated binds the overlay's view, and onDestroyView removes the overlay. deXViewHelper is
 * lateinit and must be set before onCreateView, or accessing it throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment

class SecondaryRemoteDesktopFragment : RemoteDesktopFragment() {
    companion object {
        /**
         * The screen id travels in the fragment arguments, which Android keeps when it re-creates
         * the fragment.
         */
        fun newInstance(screenId: Int) = SecondaryRemoteDesktopFragment().apply {
            arguments = RemoteDesktopFragment.createArguments(screenId)
        }
    }

    lateinit var deXViewHelper: DexDisplayManager

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // overlayView must be non-null by this point, or !! throws.
        val view = deXViewHelper.overlayView!!
        bindView(view)
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        Injector
            .from(requireActivity())
            .createRemoteDesktopComponent(this)
            .run {
                inject(this@SecondaryRemoteDesktopFragment)
                // The presenter is created after injection and before injectViewController reads
                // screenPresenter.
                createScreenPresenter()
                injectViewController(screenPresenter)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.e("SecondaryRemoteDesktopFragment", "[onCreateView]")
        deXViewHelper.addOverlay(R.layout.fragment_remote_desktop)
        return View(requireContext())
    }

    override fun onDestroyView() {
        // The overlay is removed before the base teardown runs.
        deXViewHelper.removeOverlay()
        super.onDestroyView()
    }
}
