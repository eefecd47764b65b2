package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltevio.access.ui.remote.dashboard.ApplicationView

/** Makes the dashboard's item views (icon, label, badge, favourite star) and knows the size of one. */
class ApplicationViewInflater(private val context: Context) {
    fun inflate(parent: ViewGroup): ApplicationView =
        LayoutInflater.from(context).inflate(LayoutIds.item_dashboard_icon, parent, false) as ApplicationView

    fun getIconWidth(): Int = context.resources.getDimensionPixelSize(R.dimen.dashboard_item_width)

    fun getIconHeight(): Int = context.resources.getDimensionPixelSize(R.dimen.dashboard_item_height)
}
