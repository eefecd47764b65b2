package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

object RecyclerViewExtensions {
    /** Places the view the offset below the top of its parent. */
    @JvmStatic
    fun setTopOffset(view: View, offset: Int) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = offset }
    }
}
