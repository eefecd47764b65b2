package unnamed

import android.app.Activity
import android.view.ViewGroup

/** Fits an activity's window to the DeX desktop when it runs there as one full window. */
class DeXWindowHelper private constructor(private val activity: Activity) {
    fun update() {
        activity.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity): DeXWindowHelper = DeXWindowHelper(activity)
    }
}
