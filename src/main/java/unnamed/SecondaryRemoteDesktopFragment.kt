package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment

class SecondaryRemoteDesktopFragment : RemoteDesktopFragment() {
    companion object {
        fun newInstance(screenId: Int) = SecondaryRemoteDesktopFragment().apply {
            w2(RemoteDesktopFragment.createArguments(screenId))
        }
    }

    lateinit var deXViewHelper: DexDisplayManager

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val view = deXViewHelper.contentView()!!
        bindView(view)
    }

    override fun N2() {
        super.N2()
        Injector
            .get(requireActivity())
            .screenComponent(this)
            .run {
                inject(this@SecondaryRemoteDesktopFragment)
                createScreenPresenter()
                injectController(mRemoteDesktopViewController)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.e("SecondaryRemoteDesktopFragment", "[onCreateView]")
        deXViewHelper.inflate(R.layout.fragment_remote_desktop)
        return View(p2())
    }

    override fun t1() {
        deXViewHelper.release()
        super.t1()
    }
}
