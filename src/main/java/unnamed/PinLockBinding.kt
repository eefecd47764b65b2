package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity

/**
 * The views of activity_pin_lock, written by hand: setting viewModel binds its keypad to them.
 */
class PinLockBinding private constructor(private val activity: ComponentActivity, val root: View) {

    var viewModel: EnterPinModel? = null
        set(value) {
            field = value
            value?.let { PinPadView(it.keyboard, activity).bindViews(root) }
        }

    companion object {
        fun setContentView(activity: ComponentActivity, layoutId: Int): PinLockBinding {
            activity.setContentView(layoutId)
            return PinLockBinding(activity, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        }
    }
}
