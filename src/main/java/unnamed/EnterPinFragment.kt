package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The PIN keypad of the host's model; the host activity must implement Listener.
 */
class EnterPinFragment : Fragment() {

    interface Listener {
        val viewModel: BaseEnterPinModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_enter_pin, container, false)
        PinPadView((requireActivity() as Listener).viewModel.keyboard, this).bindViews(view)
        return view
    }
}
